/*
 * Room access to the video_documents table; methods that take a Continuation are Kotlin suspend
 * functions seen from Java, and Flow results re-run their query whenever the table changes.
 */
package video.db;

import com.fenlatec.data.local.videodb.VideoDocumentEntity;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface VideoDao {

    /**
     * Resolves to the row id that SQLite assigned to the new row.
     */
    @Insert
    Object insert(VideoDocumentEntity document, Continuation<? super Long> continuation);

    @Query("SELECT * FROM video_documents ORDER BY timestamp DESC")
    Flow<List<VideoDocumentEntity>> getAllVideos();

    @Query("SELECT * FROM video_documents WHERE id = :id")
    Flow<VideoDocumentEntity> getVideoById(long id);

    @Query("DELETE FROM video_documents WHERE id = :id")
    Object deleteById(long id, Continuation<? super Unit> continuation);

    @Query("DELETE FROM video_documents")
    Object deleteAll(Continuation<? super Unit> continuation);
}
