// Stands for the unidentified owner of the suspend function that resume.ContinuationForK resumes.
package resume;

import kotlin.coroutines.Continuation;

public abstract class OwnerK {
    public abstract Object load(Object argument, Continuation<Object> continuation);
}
