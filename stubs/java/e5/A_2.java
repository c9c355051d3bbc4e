// Stands for okhttp3.Response.Builder.
package e5;

public class A_2 extends okhttp3.Response.Builder {
}
