package call;

import okio.AsyncTimeout;

/**
 * Cancels the RealCall given at construction each time the timeout fires.
 */
public final class TimeoutCanceler extends AsyncTimeout {
    public final RealCall call;

    @Override
    protected final void timedOut() {
        this.call.cancel();
    }

    public TimeoutCanceler(RealCall call) {
        this.call = call;
    }
}
