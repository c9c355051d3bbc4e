/*
 * Exposes the processed PDFs and videos as two StateFlows, collected eagerly in viewModelScope.
 * They start as empty lists and run until the view model is cleared. Reads go through
 * documentStore and fileStore, and deletes go through documentRepository and videoStore, which are
 * internal so the delete actions can reach them. Each delete launches its action in
 * viewModelScope.
 */
package app.chat.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.flow.MappingCollector
import app.data.model.VideoDocument
import app.data.model.PdfDocument
import app.di.DocumentRepository
import app.files.FileStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The tools screen's lists: the processed PDFs and videos, newest first, each deleted through
 * DeleteDocumentAction or DeleteVideoAction.
 */
class ToolsViewModel(
    documentStore: DocumentRepository,
    internal val documentRepository: DocumentRepository,
    fileStore: FileStore,
    internal val videoStore: FileStore,
) : ViewModel() {
    val documents: StateFlow<List<PdfDocument>> = flow<List<PdfDocument>> {
        @Suppress("UNCHECKED_CAST")
        documentStore.documentDao.getAll().collect(MappingCollector(this as FlowCollector<Any?>, 17))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val videos: StateFlow<List<VideoDocument>> =
        fileStore.getAllVideos().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun deleteDocument(document: PdfDocument) {
        // Launched in viewModelScope, so the delete is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(block = DeleteDocumentAction(this, document))
    }

    fun deleteVideo(video: VideoDocument) {
        viewModelScope.launch(block = DeleteVideoAction(this, video))
    }
}
