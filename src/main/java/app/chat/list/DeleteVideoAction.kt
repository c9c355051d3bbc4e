/*
 * A suspend block that ToolsViewModel.deleteVideo launches; it deletes one video row by its id.
 */
package app.chat.list

import video.db.VideoDao
import app.data.model.VideoDocument
import kotlinx.coroutines.CoroutineScope

/**
 * Its scope argument is never read.
 */
internal class DeleteVideoAction(
    private val owner: ToolsViewModel,
    private val video: VideoDocument
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if videoStore holds a DAO other than a VideoDao.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.videoStore.videoDao as VideoDao).deleteById(video.id)
    }
}
