/*
 * Coroutine frame for OwnerI.load. session, value and data keep locals across suspension. On
 * resumption invokeSuspend stores the result, sets the sign bit of state and calls load again with
 * this frame.
 */
package resume;

import r5.B_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForIB extends ContinuationImpl {
    public B_2 session;
    public Object value;

    public ContinuationForIB(OwnerI owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;

    public final OwnerI owner;
    public int state;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }

    public Object data;
    public OwnerI helper;
}
