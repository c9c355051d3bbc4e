/*
 * Coroutine frame for OwnerI.fetch. Its fields hold locals across suspension. invokeSuspend saves
 * the resumed value, sets state's sign bit to mark a resumption, and calls fetch again with this
 * frame.
 */
package resume;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class  ContinuationForI extends ContinuationImpl {
    public boolean flag;

    public ContinuationForI(OwnerI owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public OwnerC caller;
    public final OwnerI owner;
    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }

    public OwnerI helper;
}
