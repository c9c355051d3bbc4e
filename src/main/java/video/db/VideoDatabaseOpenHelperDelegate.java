/*
 * Tells Room how to build, check and open version 1 of the schema, whose single table is
 * video_documents. Room calls createAllTables on a fresh file, dropAllTables on a destructive
 * migration, onPreMigrate and onPostMigrate around a migration, onValidateSchema to compare the
 * live table with the expected one, and onOpen once the database is ready. Each lifecycle step
 * also forwards to the callbacks registered on the shared VideoDatabase_Impl.
 */
package video.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenlatec.data.local.videodb.VideoDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class VideoDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final VideoDatabase_Impl database;

    public VideoDatabaseOpenHelperDelegate(VideoDatabase_Impl database) {
        // Schema version 1; Room compares it with the version stored in the file to decide whether
        // a migration is needed.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_documents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `uri` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `durationSeconds` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL)");
        // Room keeps the schema identity hash in row 42 of room_master_table and checks it on
        // open, so a changed table definition with an unchanged file is detected.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '92ce1f3fc22468a955a576f5e92c64b7')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // The table is dropped before the callbacks are notified, so onDestructiveMigration sees
        // the emptied schema.
        db.execSQL("DROP TABLE IF EXISTS `video_documents`");
        List list = this.database.callbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List list = this.database.callbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is attached and the invalidation tracker set up before the user callbacks
        // run, so queries or observers started from onOpen already work.
        this.database.setOpenDatabase(db);
        this.database.internalInitInvalidationTracker(db);
        List list = this.database.callbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(db);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column holds the name, the type, a not-null flag, the primary-key position (1 for
        // id, 0 otherwise), a default value and the creation source.
        HashMap columns = new HashMap(7);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        columns.put("durationSeconds", new TableInfo.Column("durationSeconds", "INTEGER", true, 0, null, 1));
        columns.put("sizeBytes", new TableInfo.Column("sizeBytes", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo("video_documents", columns, foreignKeys, indices);
        TableInfo existing = TableInfo.read(db, "video_documents");
        // Any difference in columns, keys or indices fails validation, and the message shows both
        // the expected and the found table.
        if (expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "video_documents(com.fenlatec.data.local.videodb.VideoDocumentEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
    }
}
