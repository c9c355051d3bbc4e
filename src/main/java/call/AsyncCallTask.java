/*
 * Runs one queued asynchronous HTTP call on a worker thread and reports the outcome to its
 * Callback. The response comes from the call's interceptor chain, and the call's timeout is
 * entered first. Whatever happens, the dispatcher is told the task finished and the thread gets
 * its old name back.
 */
package call;

import okhttp3.Callback;
import e5.HttpUrl;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallTask implements Runnable {
	public final Callback callback;
	public final RealCall call;

	public volatile AtomicInteger executedCount = new AtomicInteger(0);

	@Override
	public final void run() {

		String threadName = "OkHttp ".concat(((HttpUrl) this.call.M.b).g());
		Thread currentThread = Thread.currentThread();
		String oldName = currentThread.getName();
		// The outer finally restores oldName even when the body throws.
		currentThread.setName(threadName);

		try {
			this.call.timeout.enter();
			// success turns true only after the chain returns, so an IOException seen later came
			// from onResponse and is logged, not reported as a failure.
			boolean success = false;
			try {
				Response response = this.call.getResponseWithInterceptorChain();
				success = true;
				this.callback.onResponse(this.call, response);
			} catch (IOException e) {
				if (success) {
					Platform.get().log("Callback failure for " + RealCall.toLoggableString(this.call), Platform.INFO, e);
				} else {
					this.callback.onFailure(this.call, e);
				}
			} catch (Throwable t) {
				// Any other throwable cancels the call; the callback hears of it only if no
				// response was delivered, then the throwable propagates.
				this.call.cancel();
				if (!success) {
					IOException canceledException = new IOException("canceled due to " + t);
					canceledException.addSuppressed(t);
					this.callback.onFailure(this.call, canceledException);
				}
				throw t;
			} finally {
				this.call.client.dispatcher.finished(this);
			}
		} finally {
			currentThread.setName(oldName);
		}
	}

	public AsyncCallTask(RealCall call, Callback callback) {
		this.call = call;
		this.callback = callback;
	}
}
