package app.chat.list

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import K0.asContent
import app.VideoProvider
import app.awaitMain
import app.chat.ui.ChatRoute
import app.di.AppComponent
import app.di.ViewModelFactory
import app.image.ImageHelper
import app.navigation2.ImageUriContent
import app.navigation2.ScanVideoSuspendLambda
import app.routes.RouteCallback
import app.video.PreferenceKeys
import com.fenlatec.FenlaTecApp
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GeminiStandIn

/** The tools screens as the app's navigation joins them (tools, scan_pdf, scan_video, pdf/{id}, video/{id}), over the Gemini stand-in. */
@RunWith(RobolectricTestRunner::class)
class ToolsScreensTest {
    private val gemini = GeminiStandIn().apply {
        start()
        System.setProperty("fenlatec.gemini.url", baseUrl)
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val app get() = compose.activity.application as FenlaTecApp
    private val shared = mutableStateOf<Uri?>(null)

    @After
    fun stopStandIn() = gemini.stop()

    @Composable
    private fun Tools(sharedVideo: Uri?) {
        val nav = rememberNavController()
        val id = listOf(navArgument("id") { type = NavType.LongType })
        LaunchedEffect(sharedVideo, block = ScanVideoSuspendLambda(sharedVideo, nav, shared, null).asContent())
        NavHost(nav, "tools") {
            composable("tools") { ImageHelper.sheet(navController = nav) }
            composable("scan_pdf", content = ImageUriContent(shared, nav, 0).asContent())
            composable("scan_video", content = ImageUriContent(shared, nav, 1).asContent())
            composable("pdf/{id}", id) { ChatRoute(it.arguments!!.getLong("id"), RouteCallback(nav, 7)) }
            composable("video/{id}", id) { ImageHelper.preview(it.arguments!!.getLong("id"), RouteCallback(nav, 2)) }
        }
    }

    private fun saveApiKey() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (app.component.dataStore.get() as DataStore<Preferences>).edit { it[PreferenceKeys.API_KEY] = "clave" }
    }

    private fun SemanticsNodeInteractionsProvider.await(text: String) =
        awaitMain { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    /** Answers the document picker that the screen opened, as the picker app would, with [uri]. */
    private fun pick(uri: Uri) {
        val activity = shadowOf(compose.activity)
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun aPdfIsScannedAnalysedSavedOpenedCopiedAndDeletedOnConfirmation() {
        // Two pages: Letter (from the page tree) and A4.
        val pdf = Uri.fromFile(File(app.cacheDir, "informe.pdf").apply {
            writeText(
                "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
                    "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 612 792] >> endobj\n" +
                    "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n" +
                    "4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"
            )
        })
        val documents = AppComponent.providePdfDao(app.component)
        compose.setContent { Tools(null) }
        click("Escanear PDF")

        // Without an API key Gemini refuses: the screen shows why and nothing is saved.
        click("Seleccionar PDF")
        pick(pdf)
        compose.await("API key not valid")
        assertEquals(0, runBlocking { documents.getAll().first() }.size)

        // Pages are rendered 1080 wide on white paper.
        val pages = DocumentViewModel.renderPdfPages(ViewModelProvider(compose.activity, ViewModelFactory)[DocumentViewModel::class.java], app.contentResolver, pdf)
        assertEquals(listOf(1080 to 1397, 1080 to 1528), pages.map { it.width to it.height })
        assertEquals(Color.WHITE, pages[1].getPixel(540, 700))

        saveApiKey()
        click("Seleccionar PDF")
        pick(pdf)
        compose.await("Listo")
        val analysis = runBlocking { documents.getAll().first() }.single().content
        assertTrue(analysis, analysis.startsWith("Respuesta de gemini-2.5-flash sobre 2 imagen(es): image/jpeg de "))
        compose.onNodeWithText(analysis).assertExists()
        click("Copiar")
        assertEquals(analysis, clipboard())

        // Back on the tools list, the PDF opens in its detail, which copies it too.
        click("Volver")
        compose.await("informe.pdf")
        click("informe.pdf")
        compose.await("Detalle")
        compose.onNodeWithText(analysis).assertExists()
        compose.onAllNodes(hasClickAction())[0].performClick()
        assertEquals(analysis, clipboard())
        compose.onAllNodes(hasClickAction())[1].performClick()

        // Deleting asks first; cancelling keeps the PDF.
        compose.await("informe.pdf")
        compose.onNodeWithContentDescription("Eliminar documento").performClick()
        compose.onNodeWithText("¿Deseas eliminar este documento procesado?").assertExists()
        click("Cancelar")
        compose.onNodeWithContentDescription("Eliminar documento").performClick()
        click("Eliminar")
        awaitMain { compose.onAllNodesWithText("informe.pdf").fetchSemanticsNodes().isEmpty() }
        assertEquals(0, runBlocking { documents.getAll().first() }.size)
    }

    @Test
    fun aSharedVideoIsAnalysedAtOnceAndAPickedOneSavedOpenedAndDeleted() {
        VideoProvider("paseo.mp4", 4096L).register("test.videos")
        val video = Uri.parse("content://test.videos/paseo.mp4")
        shadowOf(app.contentResolver).registerInputStreamSupplier(video) { ByteArray(4096) { it.toByte() }.inputStream() }

        // A video shared to the app opens scan_video, which analyses it at once (and lets go of it): without a key, it says so.
        compose.setContent { Tools(video) }
        compose.await("API Key no configurada")
        assertNull(shared.value)

        saveApiKey()
        click("Seleccionar video")
        pick(video)
        compose.await("Listo")
        val analysis = compose.onAllNodesWithText("Respuesta de gemini-2.5-flash-exp", substring = true).fetchSemanticsNodes().single()
            .config[SemanticsProperties.Text].single().text
        assertTrue(analysis, analysis.startsWith("Respuesta de gemini-2.5-flash-exp sobre el texto «Describe detalladamente este video.» y el archivo paseo.mp4 (video/mp4, 4096 bytes)"))

        click("Volver")
        compose.await("paseo.mp4")
        click("paseo.mp4")
        compose.await("Detalle")
        compose.onNodeWithContentDescription("Copiar").performClick()
        assertEquals(analysis, clipboard())
        compose.onNodeWithContentDescription("Volver").performClick()

        compose.await("paseo.mp4")
        compose.onNodeWithContentDescription("Eliminar video").performClick()
        compose.onNodeWithText("¿Deseas eliminar este video procesado?").assertExists()
        click("Eliminar")
        awaitMain { compose.onAllNodesWithText("paseo.mp4").fetchSemanticsNodes().isEmpty() }
        assertEquals(0, runBlocking { AppComponent.provideVideoDao(app.component).getAllVideos().first() }.size)
    }
}
