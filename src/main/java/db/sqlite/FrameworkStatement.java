/*
 * Adapts an Android SQLiteStatement to the SupportSQLiteStatement interface. The same statement is
 * given to the FrameworkSQLiteProgram superclass and kept in a field. As a result, the inherited
 * program methods and the execution methods here act on one compiled statement, so arguments bound
 * through the program are the ones used when it runs.
 */
package db.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/**
 * Forwards each SupportSQLiteStatement call straight to the Android SQLiteStatement, so results and
 * exceptions are the framework's own.
 */
public final class FrameworkStatement extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override  // androidx.sqlite.db.SupportSQLiteStatement
    public final void execute() {
        this.statement.execute();
    }

    @Override  // androidx.sqlite.db.SupportSQLiteStatement
    public final long executeInsert() {
        // Returns the row ID of the inserted row, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    @Override  // androidx.sqlite.db.SupportSQLiteStatement
    public final int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }

    @Override  // androidx.sqlite.db.SupportSQLiteStatement
    public final long simpleQueryForLong() {
        // Reads the first column of the first result row; the framework throws SQLiteDoneException
        // when there are no rows.
        return this.statement.simpleQueryForLong();
    }

    @Override  // androidx.sqlite.db.SupportSQLiteStatement
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
