/*
 * Runs a prepared Room query against the DAO's database and maps cursor rows to
 * VideoDocumentEntity objects, either as a list of every row or as the first row alone. Column
 * indices are looked up by name, so the order of the SELECT columns does not matter. The query
 * object is handed back to Room when the task is finalized.
 */
package video.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenlatec.data.local.videodb.VideoDocumentEntity;

import videos.VideoDao_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared Room query and maps each row to a VideoDocumentEntity.
 */
public final class VideoQueryTask implements Callable {
    // 0 reads every row into a list, any other value reads only the first row
    public final int mode;
    /**
     * Source of the database that the query runs against.
     */
    public final VideoDao_Impl dao;
    public final RoomSQLiteQuery query;

    public VideoQueryTask(VideoDao_Impl dao, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                // try-with-resources closes the cursor even when a lookup or a read throws.
                try (Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null)) {
                    // Throws IllegalArgumentException if the result lacks this column, so a
                    // renamed column fails loudly instead of reading the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "durationSeconds");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    // Sized to the row count; an empty result yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The argument order must match the VideoDocumentEntity constructor: id, name, uri,
                        // content, timestamp, durationSeconds (int), sizeBytes.
                        VideoDocumentEntity videoDocumentEntity = new VideoDocumentEntity(cursor.getLong(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getLong(columnIndexOrThrow7));
                        arrayList.add(videoDocumentEntity);
                    }
                    return arrayList;
                }
            default:
                try (Cursor cursor2 = DBUtil.query(this.dao.database, this.query, false, null)) {
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor2, "uri");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor2, "content");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor2, "timestamp");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor2, "durationSeconds");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor2, "sizeBytes");
                    VideoDocumentEntity videoDocumentEntity2 = null;
                    // With no rows the method returns null; rows after the first are ignored, so a
                    // query by id yields at most one entity.
                    if (cursor2.moveToFirst()) {
                        videoDocumentEntity2 = new VideoDocumentEntity(cursor2.getLong(columnIndexOrThrow8), cursor2.getString(columnIndexOrThrow9), cursor2.getString(columnIndexOrThrow10), cursor2.getString(columnIndexOrThrow11), cursor2.getLong(columnIndexOrThrow12), cursor2.getInt(columnIndexOrThrow13), cursor2.getLong(columnIndexOrThrow14));
                    }
                    return videoDocumentEntity2;
                }
        }
    }

    @Override
    public final void finalize() {
        switch (mode) {
            case 0:
                // Returns the query's argument bindings to Room's shared pool for reuse.
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
