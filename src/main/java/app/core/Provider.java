/*
 * A factory whose create method turns a request into a response.
 */
package app.core;

public interface Provider extends Factory {
    Response create(Request request);
}
