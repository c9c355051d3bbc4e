// Stands for okhttp3.internal.connection.RealCall, whose members are internal to OkHttp: one call of a client over OkHttp's public API.
package call;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public class RealCall implements Call {
    public final Client client;
    public final OriginalRequest M;
    public final TimeoutCanceler timeout;
    private final OkHttpClient okHttpClient;
    private final Call call;

    public RealCall(OkHttpClient okHttpClient, Request request) {
        this.okHttpClient = okHttpClient;
        this.call = okHttpClient.newCall(request);
        this.client = new Client();
        this.M = new OriginalRequest(request);
        this.timeout = new TimeoutCanceler(this);
        this.timeout.timeout(okHttpClient.callTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Executes the separate call made from the client; OkHttp's own method runs this call's
     * interceptor chain.
     */
    public Response getResponseWithInterceptorChain() throws IOException {
        return call.execute();
    }

    public static String toLoggableString(RealCall call) {
        // Always says "call"; OkHttp's version says "web socket" for a web-socket call.
        return (call.isCanceled() ? "canceled " : "") + "call to " + ((e5.HttpUrl) call.M.b).g();
    }

    @Override public Request request() { return call.request(); }
    @Override public Response execute() throws IOException { return call.execute(); }
    @Override public void enqueue(Callback callback) { call.enqueue(callback); }
    @Override public void cancel() { call.cancel(); }
    @Override public boolean isExecuted() { return call.isExecuted(); }
    @Override public boolean isCanceled() { return call.isCanceled(); }
    @Override public Timeout timeout() { return timeout; }
    @Override public RealCall clone() { return new RealCall(okHttpClient, call.request()); }

    /** The original request; b is its url. */
    public static final class OriginalRequest {
        public final Object b;

        OriginalRequest(Request request) {
            this.b = new e5.HttpUrl(request.url());
        }
    }

    /** The client's side that an async call reports to. */
    public static final class Client {
        public final Dispatcher dispatcher = new Dispatcher();
    }

    /** OkHttp's Dispatcher.finished for an async call: its per-host count goes down. */
    public static final class Dispatcher {
        public void finished(AsyncCallTask call) {
            // Only lowers the count; OkHttp also drops the call from its running calls and
            // promotes waiting ones.
            call.executedCount.decrementAndGet();
        }
    }
}
