/*
 * Backs the PDF database, which has one table, pdf_documents, and one DocumentDao that is created
 * on first request. createOpenHelper passes the schema delegate to RoomOpenHelper and builds the
 * platform helper from the given configuration. The invalidation tracker watches only
 * pdf_documents. clearAllTables deletes every row inside a transaction and then checkpoints and
 * compacts the file.
 */
package com.fenlatec.data.local.pdfdb

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import documents.DocumentDao
import documents.PdfDatabaseOpenDelegate
import java.util.Collections
import documents.DocumentDao_Impl

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "DEPRECATION")
public class PdfDatabase_Impl : PdfDatabase() {
  /**
   * Built on the first pdfDao() call and then reused for the life of this database object.
   */
  private val _pdfDao: Lazy<DocumentDao> = lazy {
    DocumentDao_Impl(this)
  }


  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val openCallback = RoomOpenHelper(config, PdfDatabaseOpenDelegate(this),
        "dc47785ca5afaa1a97c92951fa8c0fa1", "dabf88ac9a2494d3b85667b186696da6")
    val sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, openCallback)
    return config.sqliteOpenHelperFactory.create(sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "pdf_documents")
  }

  public override fun clearAllTables() {
    // Keeps the blocking delete, checkpoint and VACUUM below off the main thread.
    super.assertNotMainThread()
    val writableDatabase: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      writableDatabase.execSQL("DELETE FROM `pdf_documents`")
      super.setTransactionSuccessful()
    } finally {
      // The transaction ends even if the delete throws, and an unmarked transaction rolls back its
      // deletes.
      super.endTransaction()
      // Checkpoint the WAL and reclaim space once the table is cleared
      writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's transaction is
      // still open.
      if (!writableDatabase.inTransaction()) {
        writableDatabase.execSQL("VACUUM")
      }
    }
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val autoMigrations = mutableListOf<Migration>()
    // No automatic migrations are declared, so this list is always empty.
    return autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val autoMigrationSpecsSet = mutableSetOf<Class<out AutoMigrationSpec>>()
    return autoMigrationSpecsSet
  }

  public override
      fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = buildMap {
    // DocumentDao is registered with no required converters.
    put(DocumentDao::class.java, Collections.emptyList())
  }

  public override fun pdfDao(): DocumentDao = _pdfDao.value
}
