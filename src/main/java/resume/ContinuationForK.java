/*
 * Coroutine frame for OwnerK.load. first, second and third keep locals across suspension.
 * invokeSuspend records the result, sets state's sign bit to mark a resumption, and re-enters load
 * with this frame.
 */
package resume;

import r5.D_2;
import r5.w_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForK extends ContinuationImpl {
    public D_2 third;
    public w_2 second;

    public ContinuationForK(OwnerK owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public w_2 first;
    public final OwnerK owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
