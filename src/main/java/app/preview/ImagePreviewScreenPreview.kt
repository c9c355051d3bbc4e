/*
 * Wires the PDF screen together: an effect handles an incoming URI, a document picker is prepared,
 * and taskScreenContent renders the body from the view model, the back callback, the picker and
 * the clipboard.
 */
package app.preview

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import app.chat.list.DocumentViewModel
import app.chat.list.MenuSlot
import app.chat.list.UriPermissionJob
import app.compose.lambdas.DispatchFunction1
import app.compose.lambdas.taskScreenContent
import app.di.hiltViewModel

/**
 * The `scan_pdf` screen: a PDF picked here ("Seleccionar PDF") or handed in as [uri] (then [onClear] clears it) is rendered,
 * analysed by Gemini and saved; the analysis is shown with copy, and [onNavigate] goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagePreviewScreen.preview(
    uri: Uri?,
    onNavigate: () -> Unit,
    onClear: () -> Unit,
    viewModel: DocumentViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Kept across recompositions and handed to the URI effect together with the URI and onClear.
    val handled = remember { mutableStateOf(false) }
    // Keyed by uri, the effect restarts whenever a new URI arrives and is cancelled when the
    // screen leaves.
    LaunchedEffect(uri, block = UriPermissionJob(uri, context, viewModel, onClear, handled))
    // OpenDocument yields the picked Uri, or null when the picker is cancelled; the result goes to
    // DispatchFunction1 along with the context and the view model.
    @Suppress("UNCHECKED_CAST")
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
        DispatchFunction1(context, 4, viewModel) as (Uri?) -> Unit,
    )
    Scaffold(
        topBar = { TopAppBar(title = { MenuSlot(MenuSlot.scanPdfTitle)() }) },
        content = taskScreenContent(viewModel, onNavigate, launcher as ManagedActivityResultLauncher<Any?, Any?>, LocalClipboardManager.current),
    )
}
