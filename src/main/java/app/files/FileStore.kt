/*
 * Gives the video view models a flow of processed videos: the DAO's flow goes through FlowOperator
 * type 6 with an identity transformer and is then cast to the model list.
 */
package app.files

import app.compose.lambdas.FlowOperator
import app.data.model.VideoDocument
import app.transform.ValueTransformer
import kotlinx.coroutines.flow.Flow
import video.db.VideoDao

/** The processed videos (video_documents), as the video view models reach them. */
class FileStore(val videoDao: VideoDao) {
    /** The videos, newest first, mapped to their model by FlowOperator type 6; emits again when the table changes. */
    @Suppress("UNCHECKED_CAST")
    fun getAllVideos(): Flow<List<VideoDocument>> = FlowOperator(6, videoDao.getAllVideos(), unchanged) as Flow<List<VideoDocument>>

    private companion object {
        val unchanged: ValueTransformer = { it }
    }
}
