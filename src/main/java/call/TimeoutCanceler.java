package call;

import r5.f_2;

/**
 * Cancels the RealCall given at construction each time j() runs.
 */
public final class TimeoutCanceler extends f_2 {
    public final RealCall people;

    @Override
    public final void j() {
        this.people.cancel();
    }

    public TimeoutCanceler(RealCall call) {
        this.people = call;
    }
}
