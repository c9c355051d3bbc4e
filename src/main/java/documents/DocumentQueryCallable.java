/*
 * Executes a prepared RoomSQLiteQuery on the DAO's database and turns the rows into
 * PdfDocumentEntity objects. Column positions are looked up by name once per call and then read
 * for each row. Every path closes the cursor in a finally block. call never releases the
 * statement; finalize does, so call can run more than once on the same object.
 */
package documents;


import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenlatec.data.local.pdfdb.PdfDatabase_Impl;
import com.fenlatec.data.local.pdfdb.PdfDocumentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DocumentQueryCallable implements Callable<Object> {
    // 0 returns every row as a list; any other value returns the first row or null.
    public final int kind;

    @Override
    public final void finalize() {
        this.statement.release();
    }

     public final DocumentDao_Impl dao;

     public final RoomSQLiteQuery statement;

    public DocumentQueryCallable(DocumentDao_Impl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query(dao.database, this.statement, false, null);
                try {
                    // getColumnIndexOrThrow fails at once with IllegalArgumentException if the
                    // result set lacks a column, rather than reading a wrong index later.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    // Presized to the row count; an empty result gives an empty list, not null.
                    List<PdfDocumentEntity> _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PdfDocumentEntity _item;
                        long _tmpId;
                        String _tmpName;
                        String _tmpUri;
                        String _tmpContent;
                        long _tmpTimestamp;
                        _tmpId = cursor.getLong(_cursorIndexOfId);
                        _tmpName = cursor.getString(_cursorIndexOfName);
                        _tmpUri = cursor.getString(_cursorIndexOfUri);
                        _tmpContent = cursor.getString(_cursorIndexOfContent);
                        _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
                        _item = new PdfDocumentEntity(_tmpId, _tmpName, _tmpUri, _tmpContent, _tmpTimestamp);
                        _result.add(_item);
                    }
                    // Returning inside try still runs the finally, so the cursor is closed before
                    // the list reaches the caller.
                    return _result;
                } finally {
                    cursor.close();
                }
            }
            default: {
                PdfDatabase_Impl database = dao.database;
                // Stays null when the query matches no row, and the caller then receives null.
                PdfDocumentEntity _result = null;
                Cursor cursor = DBUtil.query(database, this.statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    // Only the first row is read; any further matches are ignored.
                    if (cursor.moveToFirst()) {
                        long _tmpId = cursor.getLong(_cursorIndexOfId);
                        String _tmpName = cursor.getString(_cursorIndexOfName);
                        String _tmpUri = cursor.getString(_cursorIndexOfUri);
                        String _tmpContent = cursor.getString(_cursorIndexOfContent);
                        long _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
                        _result = new PdfDocumentEntity(_tmpId, _tmpName, _tmpUri, _tmpContent, _tmpTimestamp);
                    }
                } finally {
                    cursor.close();
                }
                return _result;
            }
        }
    }
}
