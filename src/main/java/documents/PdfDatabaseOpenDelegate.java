/*
 * Room open-helper delegate for a pdf database with one table at schema version 1. It creates or
 * drops pdf_documents and forwards create, open and destructive-migration events to the callbacks
 * registered on the database. It also checks that the table on disk matches the expected columns.
 * Room drives these hooks: createAllTables and onCreate for a new file, dropAllTables on
 * destructive migration, onPreMigrate and onPostMigrate around migrations, onValidateSchema to
 * check the schema, and onOpen once the file is ready.
 */
package documents;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.fenlatec.data.local.pdfdb.PdfDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class PdfDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    @Override
    public final void createAllTables( SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must agree with the TableInfo built in
        // onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pdf_documents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `uri` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id with INSERT OR REPLACE keeps a single master row holding the schema identity
        // hash that Room compares on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc47785ca5afaa1a97c92951fa8c0fa1')");
    }

    public PdfDatabaseOpenDelegate(PdfDatabase_Impl database) {
        // 1 is the schema version passed to Room.
        super(1);
        this.database = database;
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `pdf_documents`");
        // callbacks() can be null when none were registered, hence the check before iterating.
        if (database.callbacks() != null) {
            Iterator<RoomDatabase.Callback> it = database.callbacks().iterator();
            while (it.hasNext()) {
                (it.next()).onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public final void onCreate( SupportSQLiteDatabase _db) {
        if (database.callbacks() != null) {
            Iterator<RoomDatabase.Callback> it = database.callbacks().iterator();
            while (it.hasNext()) {
               (it.next()).onCreate(_db);
            }
        }
    }

    @Override
    public final void onOpen( SupportSQLiteDatabase _db) {
        // Stores the handle and starts invalidation tracking before user callbacks run, so the
        // callbacks see an initialised database.
        database.setOpenDatabase(_db);
        database.internalInitInvalidationTracker(_db);
        if (database.callbacks() != null) {
            for (RoomDatabase.Callback _callback : database.callbacks()) {
                _callback.onOpen(_db);
            }
        }
    }

    public final PdfDatabase_Impl database;

    @Override
    public final void onPreMigrate( SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public final void onPostMigrate( SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final ValidationResult onValidateSchema( SupportSQLiteDatabase _db) {
        ValidationResult validationResult;
        HashMap<String, TableInfo.Column> _columnsPdfDocuments = new HashMap(5);
        // Column arguments are name, type, notNull, primary key position, default value and
        // created-from; id has key position 1, and 0 elsewhere means the column is not in the key.
        _columnsPdfDocuments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPdfDocuments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPdfDocuments.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsPdfDocuments.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsPdfDocuments.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysPdfDocuments = new HashSet(0);
        HashSet<TableInfo.Index> _indicesPdfDocuments = new HashSet(0);
        TableInfo _infoPdfDocuments = new TableInfo("pdf_documents", _columnsPdfDocuments, _foreignKeysPdfDocuments, _indicesPdfDocuments);
        TableInfo _existingPdfDocuments = TableInfo.read(_db, "pdf_documents");
        // TableInfo.equals compares columns, foreign keys and indices; any difference yields an
        // invalid result whose message shows both the expected and the found table.
        if (_infoPdfDocuments.equals(_existingPdfDocuments)) {
            validationResult = new ValidationResult(true, null);
            return validationResult;
        }
        validationResult = new ValidationResult(false, "pdf_documents(com.fenlatec.data.local.pdfdb.PdfDocumentEntity).\n Expected:\n" + _infoPdfDocuments + "\n Found:\n" + _existingPdfDocuments);
        return validationResult;
    }
}
