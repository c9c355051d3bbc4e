/*
 * Each DAO method wraps one piece from app.data.capture in a Room call. Writes run through
 * CoroutinesRoom.execute inside a transaction, single reads outside one, and the list Flow through
 * createFlow, which re-runs its query whenever the captures table changes. The adapter and
 * statements are built once in the constructor and shared by every call.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.capture.CaptureDao;
import app.data.capture.CaptureInsertAdapter;
import app.data.capture.CaptureQuery;
import app.data.capture.DaoStatement;
import app.data.capture.DeleteTask;
import app.data.capture.InsertAndReturnIdTask;
import app.data.capture.SetHiddenTask;

import com.fenlatec.data.local.db.Converters;
import com.fenlatec.data.local.db.FenlaTecDatabase_Impl;
import com.fenlatec.data.local.model.CaptureEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Hand-kept Room 2.6 implementation of {@link CaptureDao}; its queries and statements are the
 * pieces in app.data.capture.
 */
public final class CaptureDao_Impl implements CaptureDao {
    public final FenlaTecDatabase_Impl database;
    /**
     * Public, so the pieces handed this DAO can reach it.
     */
    public final Converters converters = new Converters();
    public final CaptureInsertAdapter insertionAdapter;
    public final DaoStatement updateHiddenStatement;
    public final DaoStatement deleteStatement;
    public final DaoStatement deleteAllStatement;

    public CaptureDao_Impl(FenlaTecDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new CaptureInsertAdapter(this, database);
        // The integer tells DaoStatement which statement to prepare: 0, 1 and 2 here, 3 in
        // DocumentDao_Impl.
        this.updateHiddenStatement = new DaoStatement(database, 0);
        this.deleteStatement = new DaoStatement(database, 1);
        this.deleteAllStatement = new DaoStatement(database, 2);
    }

    @Override
    public Object insertCapture(CaptureEntity capture, Continuation<? super Long> continuation) {
        // true runs the insert inside a transaction; the Long result is the new row's id.
        return CoroutinesRoom.execute(database, true, new InsertAndReturnIdTask(this, 0, capture), continuation);
    }

    @Override
    public Object updateHiddenStatus(long id, boolean isHidden, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new SetHiddenTask(this, isHidden, id), continuation);
    }

    @Override
    public Object deleteCapture(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteTask(database, deleteStatement, id), continuation);
    }

    @Override
    public Object deleteAllCaptures(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteTask(database, deleteAllStatement, null), continuation);
    }

    @Override
    public Object getCaptureById(long id, Continuation<? super CaptureEntity> continuation) {
        // acquire takes a pooled query sized for one argument; bind indices start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM captures WHERE id = ?", 1);
        query.bindLong(1, id);
        // false: a single read needs no transaction. The last argument tells CaptureQuery which
        // read this is: 0 one row, 1 a list, 2 the observed list.
        return CoroutinesRoom.execute(database, false, new CaptureQuery(this, query, 0), continuation);
    }

    @Override
    public Object getAllCapturesList(Continuation<? super List<CaptureEntity>> continuation) {
        // Newest first by timestamp, matching the Flow below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM captures ORDER BY timestamp DESC", 0);
        return CoroutinesRoom.execute(database, false, new CaptureQuery(this, query, 1), continuation);
    }

    @Override
    public Flow<List<CaptureEntity>> getAllCaptures() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM captures ORDER BY timestamp DESC", 0);
        // The table array is what the tracker watches: any write to captures re-runs the query and
        // emits a fresh list.
        return CoroutinesRoom.createFlow(database, false, new String[]{"captures"}, new CaptureQuery(this, query, 2));
    }
}
