/*
 * Shows up to two alert dialogs from UpdateViewModel's uiState: an offer whenever updateAvailable
 * is set and an error whenever error is set, so both can be up at once. The install permission
 * lives in a remembered flag that a lifecycle observer refreshes, and the offer's text and
 * download action both read it. Dismissals and button clicks go through action classes given the
 * view model.
 */
package app.update

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.compose.lambdas.ScreenSectionLambda
import app.di.hiltViewModel
import app.settings.StartDownloadAction
import app.settings.ViewModelAction

/**
 * The update dialogs, for the app's root: the offer of a newer release (its version, the
 * permission to install packages when it is missing, the download once started), and a failed
 * check's error (copy its details, retry, close).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun UpdateDialogs(viewModel: UpdateViewModel = hiltViewModel()) {
    // The context serves both the package manager check and the download action.
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val uiState = viewModel.uiState.collectAsState()
    // Read again on each resume: the permission is given in the system's settings.
    val canInstall = remember { mutableStateOf(context.packageManager.canRequestPackageInstalls()) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle: a new owner swaps the observer, and leaving composition removes it,
    // so no observer outlives this host.
    DisposableEffect(lifecycle) {
        val callback = LifecycleEventCallback(context, canInstall)
        lifecycle.addObserver(callback)
        onDispose { lifecycle.removeObserver(callback) }
    }

    // The offer dialog exists only while updateAvailable is non-null; setting it to null removes
    // the dialog.
    uiState.value.updateAvailable?.let { update ->
        AlertDialog(
            onDismissRequest = ViewModelAction(viewModel, 3),
            confirmButton = {
                Button(
                    StartDownloadAction(viewModel, context, canInstall as MutableState<Any?>),
                    enabled = !uiState.value.isDownloading,
                    content = DownloadLabel,
                )
            },
            dismissButton = { TextButton(ViewModelAction(viewModel, 3), content = LaterLabel) },
            text = { ScreenSectionLambda(update, canInstall, uiState, 4).invoke(currentComposer, 0) },
        )
    }
    // The error dialog's body shows error.details as it stands.
    uiState.value.error?.let { error ->
        AlertDialog(
            onDismissRequest = ViewModelAction(viewModel, 2),
            confirmButton = {
                Row {
                    ScreenSectionLambda(clipboard, error, viewModel, 3).invoke(currentComposer, 0)
                    RetryButton(viewModel)
                }
            },
            dismissButton = { DismissErrorButton(viewModel) },
            title = { UpdateErrorTitle() },
            text = { Text(error.details) },
        )
    }
}
