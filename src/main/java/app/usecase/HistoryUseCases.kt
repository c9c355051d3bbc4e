/*
 * Each use case holds a ChatRepository and forwards exactly one call through invoke, so a caller
 * writes getHistory() or deleteCapture(entry). Only the history read is a Flow that keeps
 * emitting; the three writes are suspend calls that finish when the repository returns.
 */
package app.usecase

import app.model.HistoryEntry
import app.video.ChatRepository
import kotlinx.coroutines.flow.Flow

/** The captures, newest first. */
class GetHistoryUseCase(private val repository: ChatRepository) {
    operator fun invoke(): Flow<List<HistoryEntry>> = repository.getHistory()
}

/** Deletes every capture and its images. */
class DeleteAllCapturesUseCase(private val repository: ChatRepository) {
    suspend operator fun invoke() = repository.clearAllCaptures()
}

/** Deletes one capture and its images. */
class DeleteCaptureUseCase(private val repository: ChatRepository) {
    suspend operator fun invoke(capture: HistoryEntry) = repository.deleteCapture(capture)
}

/** Hides or shows one capture in the history. */
class UpdateChatHiddenStateUseCase(private val repository: ChatRepository) {
    suspend operator fun invoke(id: Long, hidden: Boolean) = repository.setCaptureHidden(id, hidden)
}
