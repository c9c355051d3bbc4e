package app.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.capture.MIGRATION_1_2
import app.capture.MIGRATION_2_3
import com.fenlatec.data.local.db.FenlaTecDatabase
import com.fenlatec.data.local.model.CaptureEntity
import com.fenlatec.data.local.pdfdb.PdfDatabase
import com.fenlatec.data.local.pdfdb.PdfDocumentEntity
import com.fenlatec.data.local.videodb.VideoDatabase
import com.fenlatec.data.local.videodb.VideoDocumentEntity
import com.fenlatec.domain.model.ChatMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The three databases, built as AppProviders builds them, through their hand-kept _Impl code. */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun capturesDatabase() =
        Room.databaseBuilder(context, FenlaTecDatabase::class.java, "rayo_ai_db")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3).build()

    @Test
    fun capturesKeepTheirChatAndCanBeHiddenAndDeleted() = runBlocking {
        val dao = capturesDatabase().captureDao()
        val chat = listOf(ChatMessage("Describe", true), ChatMessage("Un gato", false))
        val first = dao.insertCapture(CaptureEntity(0, listOf("file:///a.jpg"), chat, 100))
        val second = dao.insertCapture(CaptureEntity(0, listOf("file:///b.jpg", "file:///c.jpg"), emptyList(), 200))

        assertEquals(CaptureEntity(first, listOf("file:///a.jpg"), chat, 100), dao.getCaptureById(first))
        assertEquals(listOf(second, first), dao.getAllCaptures().first().map { it.id })

        dao.updateHiddenStatus(first, true)
        assertEquals(true, dao.getCaptureById(first)!!.isHidden)

        dao.deleteCapture(second)
        assertEquals(listOf(first), dao.getAllCapturesList().map { it.id })
        dao.deleteAllCaptures()
        assertEquals(emptyList<CaptureEntity>(), dao.getAllCapturesList())
    }

    @Test
    fun versionOneCapturesAreMigratedWithTheirRows() = runBlocking {
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("rayo_ai_db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE captures (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUris` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
            it.execSQL("INSERT INTO captures (imageUris, timestamp) VALUES ('[\"file:///old.jpg\"]', 42)")
            it.version = 1
        }

        val rows = capturesDatabase().captureDao().getAllCapturesList()

        assertEquals(listOf(CaptureEntity(1, listOf("file:///old.jpg"), emptyList(), 42, false)), rows)
    }

    @Test
    fun pdfDocumentsComeBackNewestFirstAndAreDeleted() = runBlocking {
        val dao = Room.databaseBuilder(context, PdfDatabase::class.java, "rayo_ai_pdf_db").build().pdfDao()
        val old = dao.insert(PdfDocumentEntity(0, "a.pdf", "content://a", "Texto A", 1)) as Long
        val new = dao.insert(PdfDocumentEntity(0, "b.pdf", "content://b", "Texto B", 2)) as Long

        assertEquals(listOf("b.pdf", "a.pdf"), dao.getAll().first().map { it.name })
        assertEquals(PdfDocumentEntity(old, "a.pdf", "content://a", "Texto A", 1), dao.getById(old).first())

        dao.deleteById(new)
        assertEquals(listOf(old), dao.getAll().first().map { it.id })
        assertNull(dao.getById(new).first())
    }

    @Test
    fun videosComeBackAndAreDeleted() = runBlocking {
        val dao = Room.databaseBuilder(context, VideoDatabase::class.java, "rayo_ai_video_db").build().videoDao()
        val video = VideoDocumentEntity(0, "v.mp4", "content://v", "Un video", 5, 12, 3_000_000)
        val id = dao.insert(video) as Long
        dao.insert(video.copy(name = "w.mp4", timestamp = 6))

        assertEquals(video.copy(id = id), dao.getVideoById(id).first())
        assertEquals(listOf("w.mp4", "v.mp4"), dao.getAllVideos().first().map { it.name })

        dao.deleteById(id)
        assertEquals(listOf("w.mp4"), dao.getAllVideos().first().map { it.name })
        dao.deleteAll()
        assertEquals(emptyList<VideoDocumentEntity>(), dao.getAllVideos().first())
    }
}
