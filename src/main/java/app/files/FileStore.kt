package app.files

import app.data.model.Capture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.db.VideoDao

/** The processed videos (video_documents), as the video view models reach them. */
class FileStore(val videoDao: VideoDao) {
    /** The videos, newest first; emits again when the table changes. */
    fun getAllVideos(): Flow<List<Capture>> = videoDao.getAllVideos().map { rows ->
        rows.map { Capture(it.id, it.name, it.uri, it.content, it.timestamp, it.durationSeconds, it.sizeBytes) }
    }
}
