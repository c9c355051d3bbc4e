/*
 * Handles a picked document URI once: it tries to keep read access to the URI, starts the load in
 * the view model's scope and then notifies the caller.
 */
package app.chat.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UriPermissionJob(
    private val uri: Uri?,
    private val context: Context,
    private val viewModel: DocumentViewModel,
    private val onComplete: () -> Unit,
    private val handled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null URI, or one already handled according to the shared flag, does nothing; the flag
        // is set before any work, so a repeated call does not load twice.
        if (uri != null && !handled.value) {
            handled.value = true
            try {
                // A failure is ignored and the load still runs.
                context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (ignored: Exception) {
            }
            // The load runs in viewModelScope, so it is not tied to the calling scope, and
            // onComplete runs right after the launch, before the load ends.
            viewModel.viewModelScope.launch { viewModel.loadDocument(context, uri) }
            onComplete()
        }
    }
}
