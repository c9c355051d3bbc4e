package app.chat.list

import android.app.Application
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.VideoProvider
import app.awaitMain
import app.data.model.Capture
import app.di.AppComponent
import app.di.DocumentRepository
import app.files.FileStore
import app.module.AppModule
import app.video.PreferenceKeys
import app.video.UserPreferencesRepository
import app.video.VideoAnalysisRepository
import com.fenlatec.data.local.pdfdb.PdfDocumentEntity
import com.fenlatec.data.local.videodb.VideoDocumentEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GeminiStandIn

@RunWith(RobolectricTestRunner::class)
class ToolsViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val gemini = GeminiStandIn()
    private lateinit var component: AppComponent

    @Before
    fun startStandIn() {
        gemini.start()
        System.setProperty("fenlatec.gemini.url", gemini.baseUrl)
        component = AppComponent(AppModule(app))
    }

    @After
    fun stopStandIn() = gemini.stop()

    private fun videoStore() = FileStore(AppComponent.provideVideoDao(component))

    private fun documentStore() = DocumentRepository(AppComponent.providePdfDao(component))

    @Test
    fun aPickedVideoIsAnalysedAndSavedOnceThereIsAKey() {
        VideoProvider("paseo.mp4", 4096L).register("test.videos")
        val video = Uri.parse("content://test.videos/paseo.mp4")
        shadowOf(app.contentResolver).registerInputStreamSupplier(video) { ByteArray(4096) { it.toByte() }.inputStream() }
        // As FeatureProviders builds ids 11 and 15.
        val render = RenderViewModel(
            component.videoAnalysisRepository.get() as VideoAnalysisRepository, videoStore(),
            component.userPreferencesRepository.get() as UserPreferencesRepository,
        )
        val videos = VideoListViewModel(videoStore())

        render.analyzeVideo(app, video)
        awaitMain { !render.isRunning.value }
        assertEquals("API Key no configurada", render.statusMessage.value)

        @Suppress("UNCHECKED_CAST")
        runBlocking { (component.dataStore.get() as DataStore<Preferences>).edit { it[PreferenceKeys.API_KEY] = "clave" } }
        render.analyzeVideo(app, video)
        awaitMain { !render.isRunning.value }
        assertEquals("Listo", render.statusMessage.value)
        assertEquals(1f, render.progress.value)
        val analysis = render.result.value!!
        assertTrue(analysis, analysis.startsWith("Respuesta de gemini-2.5-flash-exp sobre el texto «Describe detalladamente este video.» y el archivo paseo.mp4 (video/mp4, 4096 bytes)"))
        awaitMain { videos.videos.value.isNotEmpty() }
        val saved = videos.videos.value.single()
        assertEquals(listOf("paseo.mp4", video.toString(), analysis, 4096L), listOf(saved.name, saved.uri, saved.content, saved.sizeBytes))
    }

    @Test
    fun theToolsListsShowTheNewestFirstAndDeleteAnItem() = runBlocking {
        val documents = documentStore().documentDao
        documents.insert(PdfDocumentEntity(name = "a.pdf", uri = "content://a", content = "A", timestamp = 1))
        documents.insert(PdfDocumentEntity(name = "b.pdf", uri = "content://b", content = "B", timestamp = 2))
        videoStore().videoDao.insert(VideoDocumentEntity(name = "v.mp4", uri = "content://v", content = "V", timestamp = 3, durationSeconds = 7, sizeBytes = 9))
        // As FeatureProviders builds id 13.
        val tools = ChatScreenViewModel(documentStore(), documentStore(), videoStore(), videoStore())
        awaitMain { tools.documents.value.size == 2 && tools.videos.value.size == 1 }
        assertEquals(listOf("b.pdf", "a.pdf"), tools.documents.value.map { it.name })
        assertEquals(Capture(tools.videos.value[0].id, "v.mp4", "content://v", "V", 3, 7, 9), tools.videos.value[0])

        tools.deleteDocument(tools.documents.value[0])
        tools.deleteVideo(tools.videos.value[0])
        awaitMain { tools.documents.value.map { it.name } == listOf("a.pdf") && tools.videos.value.isEmpty() }
    }
}
