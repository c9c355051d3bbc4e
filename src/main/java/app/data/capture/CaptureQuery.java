/*
 * Runs a prepared Room select over the captures columns and turns each row into a capture entity,
 * with the list columns decoded by the DAO's converters. Kind 0 returns the first row or null, and
 * every other kind returns a list of all rows. Kinds 0 and 1 close the cursor and release the
 * query when call ends, while the default path closes only the cursor.
 */
package app.data.capture;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenlatec.data.local.db.Converters;
import com.fenlatec.data.local.db.FenlaTecDatabase_Impl;
import com.fenlatec.data.local.model.CaptureEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dao.CaptureDao_Impl;

public final class CaptureQuery implements Callable {
    /** Selects the query branch run by {@link #call()}. */
    public final int kind;
    public final CaptureDao_Impl dao;
    /**
     * The prepared Room query that call runs, one execution per call.
     */
    public final RoomSQLiteQuery roomQuery;

    public CaptureQuery(CaptureDao_Impl captureDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = captureDao;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                FenlaTecDatabase_Impl database = this.dao.database;
                Converters converters = this.dao.converters;
                RoomSQLiteQuery roomSQLiteQuery = this.roomQuery;
                // Passing false gives back the live cursor instead of a copy held in memory, and
                // no cancellation signal is supplied.
                Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
                try {
                    // Columns are looked up by name, so a result set without one of them throws
                    // instead of reading the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "imageUris");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "chatHistory");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                    // Stays null when the query matches no row, so the caller gets null rather
                    // than an exception.
                    CaptureEntity captureEntity = null;
                    if (cursor.moveToFirst()) {
                        // Only the first row is read, and any further rows are ignored.
                        captureEntity = new CaptureEntity(cursor.getLong(columnIndexOrThrow), converters.toStringList(cursor.getString(columnIndexOrThrow2)), converters.toChatMessageList(cursor.getString(columnIndexOrThrow3)), cursor.getLong(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5) != 0);
                    }
                    return captureEntity;
                } finally {
                    // Runs on return and on throw, so the cursor is closed and the query is
                    // released even when decoding a row fails.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            case 1:
                FenlaTecDatabase_Impl database2 = this.dao.database;
                Converters converters2 = this.dao.converters;
                RoomSQLiteQuery roomSQLiteQuery2 = this.roomQuery;
                Cursor cursor2 = DBUtil.query(database2, roomSQLiteQuery2, false, null);
                try {
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor2, "imageUris");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor2, "chatHistory");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor2, "timestamp");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor2, "isHidden");
                    // The list is sized from the row count, so zero rows give an empty list and
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        // Rows are added in cursor order, which is whatever order the SQL sets.
                        arrayList.add(new CaptureEntity(cursor2.getLong(columnIndexOrThrow6), converters2.toStringList(cursor2.getString(columnIndexOrThrow7)), converters2.toChatMessageList(cursor2.getString(columnIndexOrThrow8)), cursor2.getLong(columnIndexOrThrow9), cursor2.getInt(columnIndexOrThrow10) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor2.close();
                    roomSQLiteQuery2.release();
                }
            default:
                FenlaTecDatabase_Impl database3 = this.dao.database;
                Converters converters3 = this.dao.converters;
                RoomSQLiteQuery roomSQLiteQuery3 = this.roomQuery;
                Cursor cursor3 = DBUtil.query(database3, roomSQLiteQuery3, false, null);
                try {
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor3, "imageUris");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor3, "chatHistory");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor3, "timestamp");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor3, "isHidden");
                    ArrayList arrayList2 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        arrayList2.add(new CaptureEntity(cursor3.getLong(columnIndexOrThrow11), converters3.toStringList(cursor3.getString(columnIndexOrThrow12)), converters3.toChatMessageList(cursor3.getString(columnIndexOrThrow13)), cursor3.getLong(columnIndexOrThrow14), cursor3.getInt(columnIndexOrThrow15) != 0));
                    }
                    return arrayList2;
                } finally {
                    // Only the cursor is closed here, so the query itself stays unreleased after
                    // call returns.
                    cursor3.close();
                }
        }
    }

    // The default branch keeps its query open after call(); it is released here.
    @Override
    public void finalize() throws Throwable {
        // Any kind other than 2 goes to the normal finalizer.
        switch (this.kind) {
            case 2:
                this.roomQuery.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
