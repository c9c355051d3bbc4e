/*
 * Backs the capture database, which has one table, captures, and one access object that is created
 * on first request. createOpenHelper passes the schema delegate to RoomOpenHelper and builds the
 * platform helper from the given configuration. The invalidation tracker watches only captures, so
 * observers are notified after writes there. clearAllTables empties the table inside a transaction
 * and then compacts the file.
 */
package com.fenlatec.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.capture.CaptureDao
import capture.CaptureDatabaseOpenDelegate
import dao.CaptureDao_Impl
import java.util.Collections

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "DEPRECATION")
public class FenlaTecDatabase_Impl : FenlaTecDatabase() {
  /**
   * Built on the first captureDao() call and then reused for the life of this database object.
   */
  private val _captureDao: Lazy<CaptureDao> = lazy {
    CaptureDao_Impl(this)
  }


  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val openCallback = RoomOpenHelper(config, CaptureDatabaseOpenDelegate(this),
        "a162d2dc10a1589b659b65f0c6be6f34", "8d65598d68375977cd7b8d3486aea14b")
    val sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, openCallback)
    return config.sqliteOpenHelperFactory.create(sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "captures")
  }

  public override fun clearAllTables() {
    // Keeps the blocking delete, checkpoint and VACUUM below off the main thread.
    super.assertNotMainThread()
    val writableDatabase: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      writableDatabase.execSQL("DELETE FROM `captures`")
      super.setTransactionSuccessful()
    } finally {
      // The transaction ends even if the delete throws, and without the successful mark its
      // changes roll back.
      super.endTransaction()
      // Checkpoint the WAL and reclaim space once the table is cleared
      writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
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
    // CaptureDao is registered with no required converters.
    put(CaptureDao::class.java, Collections.emptyList())
  }

  public override fun captureDao(): CaptureDao = _captureDao.value
}
