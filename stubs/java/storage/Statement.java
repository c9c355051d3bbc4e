// Stands for androidx.sqlite.db.SupportSQLiteStatement.
package storage;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface Statement extends SupportSQLiteStatement {
}
