// Stands for the unidentified owner of the suspend function that resume.ContinuationForC resumes.
package resume;

import kotlin.coroutines.Continuation;

public abstract class OwnerC {
    public abstract Object resume(Continuation<Object> continuation);

    public static Object resume(OwnerC owner, Continuation<Object> continuation) {
        return owner.resume(continuation);
    }
}
