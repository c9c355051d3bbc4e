/*
 * Holds the Compose state for loading one PDF and renders its pages to bitmaps for analysis.
 * loadDocument runs a LoadDocumentJob, which calls renderPdfPages, passes the bitmaps to the
 * Session's analyze flow and collects that flow with ImageResultCollector in mode 0. The job and
 * the collector write statusMessage, documentName and isLoading back here, and the collector
 * stores the result through documentRepository.
 */
package app.chat.list

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.core.Session
import app.di.DocumentRepository
import app.video.UserPreferencesRepository
import kotlinx.coroutines.coroutineScope

class DocumentViewModel(
    val analysisRepository: Session,
    val documentRepository: DocumentRepository,
    val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {
    /**
     * Progress text shown to the user; null means no message, and setStatus can set it to null
     * when an exception has no message.
     */
    val statusMessage = mutableStateOf<String?>(null)
    val documentName = mutableStateOf<String?>(null)
    /**
     * True from the start of a load until the analysis succeeds, reports an error or throws.
     */
    val isLoading = mutableStateOf(false)

    /** Renders, analyses and saves the PDF at [uri] (LoadDocumentJob), showing its progress. */
    suspend fun loadDocument(context: Context, uri: Uri) = coroutineScope { LoadDocumentJob(this@DocumentViewModel, context, uri)(this) }

    companion object {
        fun renderPdfPages(
            viewModel: DocumentViewModel,
            resolver: ContentResolver,
            uri: Uri
        ): List<Bitmap> {
            // If the provider gives no descriptor, the page list is empty and is still sent on to
            // analysis.
            val descriptor = resolver.openFileDescriptor(uri, "r") ?: return emptyList()
            descriptor.use { fileDescriptor ->
                PdfRenderer(fileDescriptor).use { renderer ->
                    val result = ArrayList<Bitmap>()
                    val total = renderer.pageCount
                    for (index in 0 until total) {
                        // Each page is closed before the next is opened, because PdfRenderer
                        // allows only one open page at a time.
                        renderer.openPage(index).use { page ->
                            val pageWidth = 1080
                            // Height keeps the page's aspect ratio at a fixed width of 1080: a 612
                            // by 792 page gives 1080 / 612 * 792 = 1397.6, which is truncated to
                            // 1397.
                            val height =
                                (pageWidth.toFloat() / page.width.toFloat() * page.height).toInt()
                            val bitmap = Bitmap.createBitmap(
                                pageWidth,
                                height,
                                Bitmap.Config.ARGB_8888
                            )
                            // Pages are white paper: the analysis sends them as JPEG, which has no
                            // transparency, so unpainted areas would turn black.
                            bitmap.eraseColor(Color.WHITE)
                            // With no clip and no transform, the whole page is scaled to fill the
                            // bitmap.
                            page.render(
                                bitmap,
                                null,
                                null,
                                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                            )
                            result.add(bitmap)
                        }
                    }
                    // Returning here closes the renderer and then the descriptor through the
                    // enclosing use blocks; all page bitmaps stay in memory together.
                    return result
                }
            }
        }

        fun setStatus(viewModel: DocumentViewModel, message: String?) {
            viewModel.statusMessage.value = message
        }
    }
}
