/*
 * Mutable holder for one framework database connection; the field is null until something assigns
 * it.
 */
package db.sqlite;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class ConnectionHolder {
    public FrameworkSQLiteDatabase connection;
}
