package db.sqlite;

import android.database.sqlite.SQLiteStatement;
import storage.Statement;

/**
 * Forwards each storage.Statement call straight to the Android SQLiteStatement, so results and
 * exceptions are the framework's own.
 */
public final class FrameworkStatement extends StatementBase implements Statement {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override  // storage.Statement
    public final void execute() {
        this.statement.execute();
    }

    @Override  // storage.Statement
    public final long executeInsert() {
        // The framework returns the new row ID, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    @Override  // storage.Statement
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override  // storage.Statement
    public final long simpleQueryForLong() {
        // Throws if the query yields no rows.
        return this.statement.simpleQueryForLong();
    }

    @Override  // storage.Statement
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
