// Stands for okhttp3.Request (final; a type only, in net.jalvovia.codec.HttpExchangeCodec).
package q;

public final class u0_2 {
    public final okhttp3.Request request;

    public u0_2(okhttp3.Request request) {
        this.request = request;
    }
}
