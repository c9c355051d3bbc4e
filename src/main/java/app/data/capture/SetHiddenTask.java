/*
 * Sets the hidden flag of one capture by id, running the DAO's shared update statement inside a
 * transaction.
 */
package app.data.capture;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlatec.data.local.db.FenlaTecDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

import dao.CaptureDao_Impl;

public final class SetHiddenTask implements Callable {
    public final CaptureDao_Impl dao;
    public final boolean hidden;
    public final long id;

    public SetHiddenTask(CaptureDao_Impl captureDao, boolean hidden, long id) {
        this.dao = captureDao;
        this.hidden = hidden;
        this.id = id;
    }

    @Override
    public final Object call() {
        DaoStatement updateStatement = this.dao.updateHiddenStatement;
        FenlaTecDatabase_Impl database = this.dao.database;
        // release in the outer finally hands this statement back whether the update succeeds or
        // throws.
        SupportSQLiteStatement statement = updateStatement.acquire();
        // Parameter 1 takes the flag as 1 or 0, and parameter 2 takes the id, so hiding capture 7
        // binds 1 and 7.
        statement.bindLong(1, this.hidden ? 1L : 0L);
        statement.bindLong(2, this.id);
        try {
            database.beginTransaction();
            try {
                // The change is kept only once setTransactionSuccessful is reached, and otherwise
                // endTransaction rolls it back.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateStatement.release(statement);
        }
        // Returns Unit, not the number of rows changed.
        return Unit.INSTANCE;
    }
}
