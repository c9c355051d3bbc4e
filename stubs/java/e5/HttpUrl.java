// Stands for okhttp3.HttpUrl (final); g() is redact().
package e5;

public final class HttpUrl {
    public final okhttp3.HttpUrl url;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }

    public String g() {
        return url.redact();
    }
}
