/*
 * RoomOpenHelper calls these hooks while opening the captures file: createAllTables on a new file,
 * dropAllTables before recreating when no migration path exists and destructive migration is
 * allowed, onValidateSchema after creation or migration, and onOpen last on every open. Each hook
 * forwards to the callbacks held by FenlaTecDatabase_Impl, through DelegatedRoomDatabase's
 * accessors.
 */
package capture;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenlatec.data.local.db.FenlaTecDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, opens and checks schema version 3 of the captures database, in the shape of Room 2.6's
 * generated delegate.
 */
public final class CaptureDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final FenlaTecDatabase_Impl database;

    public CaptureDatabaseOpenDelegate(FenlaTecDatabase_Impl database) {
        // The schema version given to SQLite; it must equal FenlaTecDatabase's @Database version.
        super(3);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // These columns must match onValidateSchema and CaptureEntity; AUTOINCREMENT keeps ids of
        // deleted captures from being reused, and isHidden holds the boolean as 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `captures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUris` TEXT NOT NULL, `chatHistory` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row; the stored hash is what RoomOpenHelper checks on
        // every later open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a162d2dc10a1589b659b65f0c6be6f34')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `captures`");
        // Callbacks hear of the destructive migration only after the table is gone; the list may
        // be null, hence the guard.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is set and the tracker started on it before callbacks run, so a callback
        // that queries finds the database already open.
        database.setOpenDatabase(db);
        database.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Empty: the schema has no FTS tables or views to restore after migrating.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        // Arguments: name, type, not-null, primary-key position, default, origin. id is key
        // position 1; 0 marks a column outside the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageUris", new TableInfo.Column("imageUris", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chatHistory", new TableInfo.Column("chatHistory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean no foreign keys and no indices, so an index present in the file
        // fails the comparison.
        TableInfo expected = new TableInfo("captures", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "captures");
        if (expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // The message names the entity and prints both table descriptions; RoomOpenHelper fails
        // the open with it.
        return new RoomOpenHelper.ValidationResult(false, "captures(com.fenlatec.data.local.model.CaptureEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
    }
}
