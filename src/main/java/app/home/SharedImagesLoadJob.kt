/*
 * Appends the new images, drops repeats while keeping first occurrences, then cuts to the limit:
 * with [a, b] held, [b, c, d] added and a limit of 3, the selection becomes [a, b, c].
 */
package app.home

import android.net.Uri
import kotlinx.coroutines.flow.update

/**
 * Adds picked or shared images to the selection that the next message carries, up to
 * maxImagesInChat.
 */
internal fun HomeViewModel.sharedImagesLoadJob(uris: List<Uri>) {
    _uiState.update {
        it.copy(selectedImageUris = (it.selectedImageUris + uris).distinct().take(it.maxImagesInChat))
    }
}
