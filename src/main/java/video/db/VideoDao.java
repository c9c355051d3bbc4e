package video.db;

import Q4.h;

import androidx.room.Insert;
import androidx.room.Query;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface VideoDao {

    /**
     * Suspends; the continuation receives the new row id, which AUTOINCREMENT on the primary key
     * assigns.
     */
    @Insert
    Object insert(CaptureRow document, Continuation<? super Long> continuation);

    /**
     * Newest rows come first; equal timestamps have no defined order.
     */
    @Query("SELECT * FROM video_documents ORDER BY timestamp DESC")
    h getAllVideos();

    @Query("SELECT * FROM video_documents WHERE id = :id")
    h getVideoById(long id);

    @Query("DELETE FROM video_documents WHERE id = :id")
    Object deleteById(long id, Continuation<? super Unit> continuation);

    @Query("DELETE FROM video_documents")
    Object deleteAll(Continuation<? super Unit> continuation);
}
