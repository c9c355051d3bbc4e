/*
 * A Callable that runs one shared delete statement a single time inside a transaction and returns
 * Unit. Binding happens before the transaction starts, and the statement is released whatever the
 * outcome.
 */
package app.data.capture;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one shared DELETE statement in a transaction: with an id, it is bound as the only
 * argument; with none, the statement clears its table.
 */
public final class DeleteTask implements Callable<Unit> {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteStatement;
    public final Long id;

    public DeleteTask(RoomDatabase database, SharedSQLiteStatement deleteStatement, Long id) {
        this.database = database;
        this.deleteStatement = deleteStatement;
        this.id = id;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // Given an id, parameter 1 receives it, so id 7 deletes the row with id 7; a null id binds
        // nothing, which fits the table-wide DELETE forms.
        if (id != null) {
            statement.bindLong(1, id);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached; an
                // exception from the delete rolls back and still reaches the caller.
                database.endTransaction();
            }
        } finally {
            // release lets the next caller reuse the compiled statement, even when the delete
            // threw.
            deleteStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
