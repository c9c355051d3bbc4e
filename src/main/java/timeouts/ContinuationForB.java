/*
 * Coroutine frame for Repository.load. Its fields keep locals across suspension. invokeSuspend
 * stores the resumed value, sets the sign bit of state to flag a resumption, and re-enters load.
 */
package timeouts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForB extends ContinuationImpl {
    public Repository helper;

    public ContinuationForB(Repository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }
    public final Repository owner;
    public int state;
    public Object result;
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
