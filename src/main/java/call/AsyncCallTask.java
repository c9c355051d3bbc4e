package call;

import okhttp3.Callback;
import e5.HttpUrl;
import okhttp3.Response;
import m5.n_2;
import p4.a_2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallTask implements Runnable {
	public final Callback callback;
	public final RealCall call;

	public volatile AtomicInteger executedCount = new AtomicInteger(0);

	@Override
	public final void run() {

		// The thread carries the call's name during the request. The outer finally restores the
		// old name, even if run throws.
		String oldName = "OkHttp ".concat(((HttpUrl) this.call.M.b).g());
		Thread currentThread = Thread.currentThread();
		String orignalName = currentThread.getName();
		currentThread.setName(oldName);

		try {
			this.call.timeout.h();
			// This separates a failure in the request from a failure inside onResponse. A failure
			// in onResponse is logged only and never also sent to onFailure.
			boolean success = false;
			try {
				Response response = this.call.getResponseWithInterceptorChain();
				success = true;
				this.callback.onResponse(this.call, response);
			} catch (IOException e) {
				if (success) {
					n_2.i(4, "Callback failure for " + RealCall.toLoggableString(this.call), e);
				} else {
					this.callback.onFailure(this.call, e);
				}
			} catch (Throwable t) {
				// Any other throwable cancels the call and is reported as an IOException. It is
				// then rethrown.
				this.call.cancel();
				if (!success) {
					IOException casted = new IOException("canceled due to " + t);
					a_2.a(casted, t);
					this.callback.onFailure(this.call, casted);
				}
				throw t;
			} finally {
				// The dispatcher is told the task finished on every path, so its bookkeeping stays
				// correct.
				this.call.client.dispatcher.finished(this);
			}
		} finally {
			currentThread.setName(orignalName);
		}
	}

	public AsyncCallTask(RealCall call, Callback callback) {
		this.call = call;
		this.callback = callback;
	}
}
