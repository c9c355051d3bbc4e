/*
 * Room migrations for the captures table, applied in chain. Each adds one column that is NOT NULL
 * with a DEFAULT, which SQLite requires before it will add a NOT NULL column to a table that
 * already has rows.
 */
package app.capture

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// CaptureEntity is version 3 of the captures table. These are the smallest steps that end in
// it: version 1 held the images and the time of each capture, version 2 added its chat history
// and version 3 the hidden flag. Existing rows get an empty history and stay visible.

val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The default fills every existing row at once.
        db.execSQL("ALTER TABLE captures ADD COLUMN chatHistory TEXT NOT NULL DEFAULT '[]'")
    }
}

val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // An INTEGER holding 0 is how Room stores a false Boolean.
        db.execSQL("ALTER TABLE captures ADD COLUMN isHidden INTEGER NOT NULL DEFAULT 0")
    }
}
