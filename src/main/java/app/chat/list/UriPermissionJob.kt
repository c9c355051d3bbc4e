package app.chat.list

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.list.DocumentViewModel as DocumentImportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UriPermissionJob(
    private val uri: Uri?,
    private val context: Context,
    private val viewModel: DocumentImportViewModel,
    private val onComplete: () -> Unit,
    private val permissionGranted: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Setting the flag before any other work means later invocations do nothing, even if
        // taking the permission fails.
        if (((uri != null) && !permissionGranted.value)) {
            permissionGranted.value = true
            try {
                // Flag 1 is read permission. A failure is ignored and the load still runs.
                context.contentResolver.takePersistableUriPermission(uri, 1)
            } catch (ignored: Exception) {
            }
            // The load runs in viewModelScope, so onComplete is called before it finishes.
            viewModel.viewModelScope.launch { viewModel.loadDocument(context, uri) }
            onComplete()
        }
    }
}
