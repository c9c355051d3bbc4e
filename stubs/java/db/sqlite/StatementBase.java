// Stands for androidx.sqlite.db.framework.FrameworkSQLiteProgram.
package db.sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public class StatementBase extends FrameworkSQLiteProgram {
    public StatementBase(SQLiteProgram program) {
        super(program);
    }
}
