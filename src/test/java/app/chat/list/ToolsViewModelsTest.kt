package app.chat.list

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.VideoProvider
import app.awaitMain
import app.chat.ui.ChatRoute
import app.data.model.Capture
import app.di.AppComponent
import app.di.DocumentRepository
import app.di.FeatureModule
import app.di.FeatureProviders
import app.files.FileStore
import app.video.PreferenceKeys
import com.fenlatec.FenlaTecApp
import com.fenlatec.data.local.pdfdb.PdfDocumentEntity
import com.fenlatec.data.local.videodb.VideoDocumentEntity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GeminiStandIn

@RunWith(RobolectricTestRunner::class)
class ToolsViewModelsTest {
    @get:Rule
    val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<FenlaTecApp>()
    private val gemini = GeminiStandIn()
    private lateinit var component: AppComponent

    @Before
    fun startStandIn() {
        gemini.start()
        System.setProperty("fenlatec.gemini.url", gemini.baseUrl)
        component = app.component
    }

    @After
    fun stopStandIn() = gemini.stop()

    private fun videoStore() = FileStore(AppComponent.provideVideoDao(component))

    private fun documentStore() = DocumentRepository(AppComponent.providePdfDao(component))

    private fun viewModel(id: Int) = FeatureProviders(component, FeatureModule(component, SavedStateHandle()), id).get()

    private fun saveApiKey() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (component.dataStore.get() as DataStore<Preferences>).edit { it[PreferenceKeys.API_KEY] = "clave" }
    }

    @Test
    fun aPickedPdfIsAnalysedPageByPageSavedAndShownInItsDetail() {
        // Two pages: Letter (from the page tree) and A4.
        val pdf = File(app.cacheDir, "informe.pdf").apply {
            writeText(
                "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
                    "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 612 792] >> endobj\n" +
                    "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n" +
                    "4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"
            )
        }
        val uri = Uri.fromFile(pdf)
        val documents = viewModel(10) as DocumentViewModel
        fun analysePickedPdf() {
            runBlocking { UriPermissionJob(uri, app, documents, {}, mutableStateOf(false))(this) }
            awaitMain { !documents.isLoading.value && documents.statusMessage.value != null }
        }

        // Without an API key Gemini refuses: the error is shown and nothing is saved.
        analysePickedPdf()
        assertTrue(documents.statusMessage.value!!, documents.statusMessage.value!!.contains("API key not valid"))
        assertEquals(0, runBlocking { documentStore().documentDao.getAll().first() }.size)

        // Pages are rendered 1080 wide on white paper.
        val pages = DocumentViewModel.renderPdfPages(documents, app.contentResolver, uri)
        assertEquals(listOf(1080 to 1397, 1080 to 1528), pages.map { it.width to it.height })
        assertEquals(Color.WHITE, pages[1].getPixel(540, 700))

        saveApiKey()
        documents.statusMessage.value = null
        analysePickedPdf()
        assertEquals("Listo", documents.statusMessage.value)
        val analysis = documents.documentName.value!!
        assertTrue(analysis, analysis.startsWith("Respuesta de gemini-2.5-flash sobre 2 imagen(es): image/jpeg de "))
        val saved = runBlocking { documentStore().documentDao.getAll().first() }.single()
        assertEquals(listOf("informe.pdf", uri.toString(), analysis), listOf(saved.name, saved.uri, saved.content))

        // The detail screen gets its view model from the app's DI (hiltViewModel).
        compose.setContent { ChatRoute(saved.id, rememberNavController()) }
        compose.onNodeWithText(analysis, substring = true).assertExists()
    }

    @Test
    fun aPickedVideoIsAnalysedAndSavedOnceThereIsAKey() {
        VideoProvider("paseo.mp4", 4096L).register("test.videos")
        val video = Uri.parse("content://test.videos/paseo.mp4")
        shadowOf(app.contentResolver).registerInputStreamSupplier(video) { ByteArray(4096) { it.toByte() }.inputStream() }
        val render = viewModel(11) as RenderViewModel
        val videos = viewModel(15) as VideoListViewModel

        render.analyzeVideo(app, video)
        awaitMain { !render.isRunning.value }
        assertEquals("API Key no configurada", render.statusMessage.value)

        saveApiKey()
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
        val tools = viewModel(13) as ChatScreenViewModel
        awaitMain { tools.documents.value.size == 2 && tools.videos.value.size == 1 }
        assertEquals(listOf("b.pdf", "a.pdf"), tools.documents.value.map { it.name })
        assertEquals(Capture(tools.videos.value[0].id, "v.mp4", "content://v", "V", 3, 7, 9), tools.videos.value[0])

        tools.deleteDocument(tools.documents.value[0])
        tools.deleteVideo(tools.videos.value[0])
        awaitMain { tools.documents.value.map { it.name } == listOf("a.pdf") && tools.videos.value.isEmpty() }
    }
}
