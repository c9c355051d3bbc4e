// Stands for material3 SnackbarHostState's private SnackbarDataImpl: the shown snackbar, resumed by its action or dismissal.
package app.compose.lambdas

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeKey(val p: LoadRequest, val continuation: CancellableContinuation<SnackbarResult>) : SnackbarData {
    override val visuals get() = p

    override fun performAction() {
        if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
    }

    override fun dismiss() {
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
}
