/*
 * Exposes the processed videos as a StateFlow that the video detail screen reads.
 */
package app.chat.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.model.VideoDocument
import app.files.FileStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The processed videos, newest first. */
class VideoDetailViewModel(fileStore: FileStore) : ViewModel() {
    /**
     * Collecting starts at creation and lasts until the view model is cleared. The value is an
     * empty list until the first emission arrives.
     */
    val videos: StateFlow<List<VideoDocument>> =
        fileStore.getAllVideos().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
