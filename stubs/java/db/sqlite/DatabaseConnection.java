// Stands for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (final in sqlite-framework): holds one.
package db.sqlite;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class DatabaseConnection {
    public final FrameworkSQLiteDatabase database;

    public DatabaseConnection(FrameworkSQLiteDatabase database) {
        this.database = database;
    }
}
