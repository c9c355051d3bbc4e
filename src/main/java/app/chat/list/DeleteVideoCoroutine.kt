package app.chat.list

import video.db.VideoDao
import app.chat.list.ChatScreenViewModel as UpdateViewModel
import app.data.model.Capture
import kotlinx.coroutines.CoroutineScope

internal class DeleteVideoAction(
    private val owner: UpdateViewModel,
    private val video: Capture
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if daoHolder holds a DAO other than a VideoDao.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.daoHolder.videoDao as VideoDao).deleteById(video.id)
    }
}
