/*
 * Two Compose screens over the processed PDFs and videos. The video detail finds its video by id
 * in the view model's list and offers copying and going back. The tools screen collects both lists
 * and creates two deletion holders. It hands these and its navigation callbacks to
 * ToolsScreenContent, which renders the body. Whenever a holder holds an item, a confirmation
 * dialog for that item is composed over the screen, and confirming it makes the view model delete
 * the item.
 */
package app.image

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import K0.asContent
import app.R
import app.chat.list.ToolsScreenContent
import app.chat.list.ToolsViewModel
import app.chat.list.MenuSlot
import app.chat.list.VideoDetailViewModel
import app.data.model.VideoDocument
import app.data.model.PdfDocument
import app.di.hiltViewModel
import app.routes.RouteCallback

@OptIn(ExperimentalMaterial3Api::class)
object ToolsScreen {
    /** A processed video's detail ("Detalle", the `video/{id}` route): its analysis, copy and back ([onBack]). */
    @Composable
    fun videoDetail(id: Long, onBack: () -> Unit, viewModel: VideoDetailViewModel = hiltViewModel()) {
        // An unknown id or missing content gives an empty text, so the screen still renders and
        // copying puts an empty string on the clipboard.
        val text = viewModel.videos.collectAsState().value.find { it.id == id }?.content.orEmpty()
        val clipboardManager = LocalClipboardManager.current
        Scaffold(topBar = { TopAppBar(title = { Text("Detalle") }) }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                Text(text)
                Row {
                    // This button copies the shown text to the clipboard; it starts no share.
                    IconButton(onClick = { clipboardManager.setText(AnnotatedString(text)) }) { Icon(Icons.Filled.Share, "Copiar") }
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Volver") }
                }
            }
        }
    }

    /**
     * The tools screen ("Herramientas", the `tools` route): the PDF and video tools, then the processed PDFs and videos, newest
     * first; a card opens its detail, and its delete button asks before deleting.
     */
    @Composable
    fun content(viewModel: ToolsViewModel = hiltViewModel(), navController: NavController) {
        val documents = viewModel.documents.collectAsState()
        val videos = viewModel.videos.collectAsState()
        // Both holders start empty; a dialog below opens when one of them holds an item and closes
        // when it is reset to null.
        val documentToDelete = remember { mutableStateOf<Any?>(null) }
        val videoToDelete = remember { mutableStateOf<Any?>(null) }
        // Rebuilt only for a new navController. It reads the State holders themselves, so list and
        // holder changes reach it without a rebuild. Callback codes 0 and 1 navigate to scan_pdf
        // and scan_video.
        val content = remember(navController) {
            ToolsScreenContent(
                documents, videos, documentToDelete, videoToDelete,
                RouteCallback(navController, 0), RouteCallback(navController, 1), navController, navController,
            )
        }
        Scaffold(
            topBar = { TopAppBar(title = { MenuSlot(MenuSlot.toolsTitle)() }) },
            content = composableLambda(currentComposer, -1410463516, true, content).asContent(),
        )
        (documentToDelete.value as PdfDocument?)?.let { document ->
            DeleteConfirmation(documentToDelete, MenuSlot.deleteDocumentDialog, MenuSlot.deleteDocumentTitle, MenuSlot.deleteDocumentConfirm) {
                // The document holder must carry a PdfDocument, since the cast throws for any
                // other type; the item deleted is the one captured when the dialog was composed.
                viewModel.deleteDocument(document)
            }
        }
        (videoToDelete.value as VideoDocument?)?.let { video ->
            DeleteConfirmation(videoToDelete, MenuSlot.deleteVideoDialog, MenuSlot.deleteVideoTitle, MenuSlot.deleteVideoConfirm) {
                // Likewise, the video holder must carry a VideoDocument.
                viewModel.deleteVideo(video)
            }
        }
    }

    /** Asks whether to delete the item in [request]; either answer closes the question. */
    @Composable
    private fun DeleteConfirmation(request: MutableState<Any?>, icon: Int, title: Int, question: Int, onDelete: () -> Unit) {
        // Confirming deletes first and then clears the request; cancelling or dismissing outside
        // the dialog clears it without deleting.
        AlertDialog(
            onDismissRequest = { request.value = null },
            confirmButton = {
                TextButton(onClick = { onDelete(); request.value = null }) { Text(stringResource(R.string.deleteButton)) }
            },
            dismissButton = { TextButton(onClick = { request.value = null }) { Text(stringResource(R.string.cancel)) } },
            icon = { MenuSlot(icon)() },
            title = { MenuSlot(title)() },
            text = { MenuSlot(question)() },
        )
    }
}
