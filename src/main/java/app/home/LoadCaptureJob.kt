/*
 * Looks the capture up by id and, if it exists, replaces the chat, the image selection and the
 * current capture id in a single state update; an unknown id leaves the state unchanged.
 */
package app.home

import android.net.Uri
import kotlinx.coroutines.flow.update

/**
 * Opens a saved capture (route home?captureId=): its chat, its images as the selection the next
 * message carries, and its id, so the next reply is saved under the same capture.
 */
internal suspend fun HomeViewModel.loadCaptureJob(id: Long) {
    val capture = captureDao.getCaptureById(id) ?: return
    _uiState.update {
        it.copy(
            chatMessages = capture.chatHistory,
            selectedImageUris = capture.imageUris.map(Uri::parse),
            currentCaptureId = capture.id,
        )
    }
}
