/*
 * Coroutine frame for a suspending function of OwnerC. Its fields keep locals across suspension.
 * invokeSuspend stores the result, sets the sign bit of state to mark a resumption, then re-enters
 * OwnerC.resume.
 */
package resume;

import r5.E_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForC extends ContinuationImpl {
    public E_2 context;

    public ContinuationForC(OwnerC ownerC, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerC;
    }

    public Object result;

    public final OwnerC owner;
    public int state;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return OwnerC.resume(this.owner, this);
    }

    public OwnerC target;

}
