/*
 * Checks that a version 1 captures database, written with raw SQLite, opens through Room with
 * MIGRATION_1_2 and MIGRATION_2_3 and keeps its row.
 */
package app.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.capture.MIGRATION_1_2
import app.capture.MIGRATION_2_3
import com.fenlatec.data.local.db.FenlaTecDatabase
import com.fenlatec.data.local.model.CaptureEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The captures database, built as AppProviders builds it, through its hand-kept _Impl code. */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun versionOneCapturesAreMigratedWithTheirRows() = runBlocking {
        // Creates the file Room will open, with the version 1 schema and one row. Setting the
        // version to 1 writes user_version, so Room runs both migrations in turn.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("rayo_ai_db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE captures (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUris` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
            it.execSQL("INSERT INTO captures (imageUris, timestamp) VALUES ('[\"file:///old.jpg\"]', 42)")
            it.version = 1
        }

        val rows = Room.databaseBuilder(context, FenlaTecDatabase::class.java, "rayo_ai_db")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3).build().captureDao().getAllCapturesList()

        // The row keeps id 1, its single uri and timestamp 42; chatHistory comes back as an empty
        // list and the last field as false.
        assertEquals(listOf(CaptureEntity(1, listOf("file:///old.jpg"), emptyList(), 42, false)), rows)
    }
}
