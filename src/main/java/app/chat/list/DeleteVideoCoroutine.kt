package app.chat.list

import video.db.VideoDao
import app.data.model.Capture
import kotlinx.coroutines.CoroutineScope

private class DeleteVideoAction(
    private val owner: UpdateViewModel,
    private val video: Capture
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if daoHolder holds anything other than a VideoDao.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.daoHolder.value as VideoDao).deleteById(video.id)
    }
}
