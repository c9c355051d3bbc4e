/*
 * Implements VideoDao over Room's coroutine helpers. Writes run as suspending transactions through
 * CoroutinesRoom.execute, and reads come back as Flows from CoroutinesRoom.createFlow that watch
 * the video_documents table. The constructor builds one insert adapter and two delete statements
 * over a single database, and every later write task receives those same objects. Each read
 * acquires its own RoomSQLiteQuery and hands it to a VideoQueryTask, which maps the rows to
 * VideoDocumentEntity.
 */
package videos;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.capture.DaoStatement;
import app.data.capture.DeleteTask;
import app.data.capture.InsertAndReturnIdTask;

import com.fenlatec.data.local.videodb.VideoDatabase_Impl;
import com.fenlatec.data.local.videodb.VideoDocumentEntity;

import documents.DocumentInsertAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import video.db.VideoQueryTask;

/**
 * Hand-kept Room 2.6 implementation of {@link video.db.VideoDao} for the video_documents table.
 */
public final class VideoDao_Impl implements video.db.VideoDao {
    public final VideoDatabase_Impl database;
    public final DocumentInsertAdapter insertionAdapter;
    public final DaoStatement deleteStatement;
    public final DaoStatement deleteAllStatement;

    /**
     * The adapter and statements are built once here and reused by every insert, deleteById and
     * deleteAll call; all three are tied to the database passed in.
     */
    public VideoDao_Impl(VideoDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new DocumentInsertAdapter(database, 1);
        this.deleteStatement = new DaoStatement(database, 4);
        this.deleteAllStatement = new DaoStatement(database, 5);
    }

    @Override
    public Object insert(VideoDocumentEntity document, Continuation<? super Long> continuation) {
        // The true flag runs the insert inside a transaction. The continuation resumes with the
        // new row id, and the call may return a suspension marker instead of the value.
        return CoroutinesRoom.execute(database, true, new InsertAndReturnIdTask(this, 2, document), continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Flow<List<VideoDocumentEntity>> getAllVideos() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_documents ORDER BY timestamp DESC", 0);
        // Naming video_documents as the observed table makes the Flow query again after writes to
        // that table; rows come newest timestamp first.
        return CoroutinesRoom.createFlow(database, false, new String[]{"video_documents"}, new VideoQueryTask(this, query, 0));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Flow<VideoDocumentEntity> getVideoById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_documents WHERE id = ?", 1);
        // Binds the id to the single placeholder, at index 1 because SQLite arguments start at
        // one.
        query.bindLong(1, id);
        return CoroutinesRoom.createFlow(database, false, new String[]{"video_documents"}, new VideoQueryTask(this, query, 1));
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteTask(database, deleteStatement, id), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The same DeleteTask type serves both deletes; here the shared no-argument statement is
        // passed with null in place of an id.
        return CoroutinesRoom.execute(database, true, new DeleteTask(database, deleteAllStatement, null), continuation);
    }
}
