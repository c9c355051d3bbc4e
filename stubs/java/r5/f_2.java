// Stands for okio.AsyncTimeout: h() is enter(), j() is the timedOut() hook.
package r5;

import okio.AsyncTimeout;

public class f_2 extends AsyncTimeout {
    public final void h() {
        enter();
    }

    public void j() {
    }

    @Override
    protected final void timedOut() {
        j();
    }
}
