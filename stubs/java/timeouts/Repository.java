// Stands for the unidentified owner of the suspend function that timeouts.ContinuationForB resumes.
package timeouts;

import kotlin.coroutines.Continuation;

public abstract class Repository {
    public abstract Object load(Continuation<Object> continuation);
}
