// Stands for okhttp3.Response (final; a type only, in net.jalvovia.codec.HttpExchangeCodec).
package e5;

public final class B_2 {
    public final okhttp3.Response response;

    public B_2(okhttp3.Response response) {
        this.response = response;
    }
}
