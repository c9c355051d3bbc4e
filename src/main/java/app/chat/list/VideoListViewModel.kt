package app.chat.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.model.Capture
import app.files.FileStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The processed videos, newest first. */
class VideoListViewModel(fileStore: FileStore) : ViewModel() {
    val videos: StateFlow<List<Capture>> =
        fileStore.getAllVideos().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
