// Stands for the unidentified owner of the suspend functions that resume.ContinuationForI and ForIB resume.
package resume;

import kotlin.coroutines.Continuation;

public abstract class OwnerI {
    public abstract Object fetch(Object argument, Continuation<Object> continuation);

    public abstract Object load(Object argument, Continuation<Object> continuation);
}
