/*
 * Wires VideoAnalysisViewModel to the system picker and a progress screen. One remembered
 * callback, onPicked, serves both ways in: the picker's result and a Uri handed in by the caller.
 * The LaunchedEffect runs once for each new Uri, dispatches it, and then calls onClear so the
 * caller can drop the argument.
 */
package app.capture

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import app.chat.list.VideoAnalysisViewModel
import app.compose.lambdas.DispatchFunction1
import app.compose.lambdas.progressTaskScreenContent
import app.di.hiltViewModel

object ImageRouteHelper {
    /**
     * The `scan_video` screen: a video picked here or handed in as [uri] (then [onClear] clears it) is uploaded, analysed by
     * Gemini and saved, with its progress; the analysis is shown with copy, and [onNavigate] goes back.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun show(uri: Uri?, onNavigate: () -> Unit, onClear: () -> Unit, viewModel: VideoAnalysisViewModel = hiltViewModel()) {
        val context = LocalContext.current
        @Suppress("UNCHECKED_CAST")
        val onPicked = remember(viewModel) { DispatchFunction1(context, 5, viewModel) as (Uri?) -> Unit }
        // The effect restarts whenever uri changes. A null uri, such as the one left after
        // onClear, does nothing.
        LaunchedEffect(uri) {
            if (uri != null) {
                onPicked(uri)
                onClear()
            }
        }
        // OpenDocument hands null to the callback when the user cancels.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), onPicked)
        // The launcher is cast to Any? types so progressTaskScreenContent can launch it with any
        // input. The title is a fixed Spanish literal.
        Scaffold(
            topBar = { TopAppBar(title = { Text("Analizar video") }) },
            content = progressTaskScreenContent(viewModel, onNavigate, launcher as ManagedActivityResultLauncher<Any?, Any?>, LocalClipboardManager.current),
        )
    }
}
