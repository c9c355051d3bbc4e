// Stands for the unidentified library response type of app.core.Provider.create.
package app.core;

public class Response {
}
