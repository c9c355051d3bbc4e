/*
 * Drives the tools tab in two launched apps: one started normally and one started by a shared
 * video. ToolsApp holds the shared rule setup and the user actions. Each test picks a file by
 * answering the ACTION_OPEN_DOCUMENT request the screen started and saves an API key into
 * DataStore. It then checks the analysis text from GeminiStandIn on the screen, on the clipboard
 * and in the DAOs. Files reach the app either as file uris in the cache directory or as content
 * uris served by VideoProvider, with their bytes registered on the shadow resolver.
 */
package app.chat.list

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.LaunchedApp
import app.VideoProvider
import app.awaitMain
import app.di.AppComponent
import app.di.ViewModelFactory
import app.video.PreferenceKeys
import com.fenlatec.FenlaTecApp
import com.fenlatec.MainActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tools of the started app: the "Herramientas" tab, its cards (scan_pdf, scan_video) and details (pdf/{id}, video/{id}). */
class ToolsScreensTest : ToolsApp(LaunchedApp()) {
    @Test
    fun aPdfIsScannedAnalysedSavedOpenedCopiedAndDeletedOnConfirmation() {
        // Two pages: Letter (from the page tree) and A4.
        val pdf = Uri.fromFile(File(app.cacheDir, "informe.pdf").apply {
            // The first page takes its MediaBox from the parent Pages node, 612 by 792 points,
            // while the second declares its own, 595 by 842.
            writeText(
                "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
                    "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 612 792] >> endobj\n" +
                    "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n" +
                    "4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"
            )
        })
        // Read from the component's provider, so the test sees the same rows the screen writes.
        val documents = AppComponent.providePdfDao(app.component)
        tab("Herramientas")
        click("Escanear PDF")

        // Without an API key Gemini refuses: the screen shows why and nothing is saved.
        click("Seleccionar PDF")
        pick(pdf)
        await("API key not valid")
        // Zero rows: a refused analysis leaves the PDF DAO empty.
        assertEquals(0, runBlocking { documents.getAll().first() }.size)

        // Pages are rendered 1080 wide on white paper.
        val pages = activity { DocumentViewModel.renderPdfPages(ViewModelProvider(it, ViewModelFactory)[DocumentViewModel::class.java], app.contentResolver, pdf) }
        // The width is fixed at 1080 and the height keeps the page's aspect ratio: 792/612 × 1080
        // ≈ 1397 and 842/595 × 1080 ≈ 1528.
        assertEquals(listOf(1080 to 1397, 1080 to 1528), pages.map { it.width to it.height })
        // The point (540, 700) lies inside the 1080 by 1528 second page, which has no content, so
        // only the paper colour can appear there.
        assertEquals(Color.WHITE, pages[1].getPixel(540, 700))

        // With a key in DataStore, the same pick now reaches GeminiStandIn.
        saveApiKey()
        click("Seleccionar PDF")
        pick(pdf)
        await("Listo")
        val analysis = runBlocking { documents.getAll().first() }.single().content
        // The reply counts 2 images, one per page, each sent as JPEG.
        assertTrue(analysis, analysis.startsWith("Respuesta de gemini-2.5-flash sobre 2 imagen(es): image/jpeg de "))
        compose.onNodeWithText(analysis).assertExists()
        click("Copiar")
        assertEquals(analysis, clipboard())

        // Back on the tools list, the PDF opens in its detail, which copies it too (its buttons are the screen's unselectable clickables).
        click("Volver")
        await("informe.pdf")
        click("informe.pdf")
        await("Detalle")
        // Clears the clipboard so the next assert proves the detail's own button filled it.
        app.getSystemService(ClipboardManager::class.java)!!.clearPrimaryClip()
        compose.onNodeWithText(analysis).assertExists()
        // Index 0 is taken as the copy button, by its order on screen.
        compose.onAllNodes(hasClickAction() and !isSelectable())[0].performClick()
        assertEquals(analysis, clipboard())
        // The second such clickable leads back to the list, where the file name shows again.
        compose.onAllNodes(hasClickAction() and !isSelectable())[1].performClick()

        // Deleting asks first; cancelling keeps the PDF.
        await("informe.pdf")
        // Scrolls first, since the delete button may lie outside the visible part of the list.
        compose.onNodeWithContentDescription("Eliminar documento").performScrollTo().performClick()
        compose.onNodeWithText("¿Deseas eliminar este documento procesado?").assertExists()
        click("Cancelar")
        compose.onNodeWithContentDescription("Eliminar documento").performScrollTo().performClick()
        click("Eliminar")
        // Waits for the name to leave the screen before reading the DAO, because the deletion
        // completes off the main thread.
        awaitMain { compose.onAllNodesWithText("informe.pdf").fetchSemanticsNodes().isEmpty() }
        assertEquals(0, runBlocking { documents.getAll().first() }.size)
    }
}

/**
 * A content uri whose authority matches the one that share registers VideoProvider under.
 */
private val video = Uri.parse("content://test.videos/paseo.mp4")

/** A video shared to the app, as a share to the main activity hands it in (its picker's provider registered first). */
private fun share(context: Context): Intent {
    // Registers the provider before the intent is built, since LaunchedApp calls this just before
    // launching the activity.
    VideoProvider("paseo.mp4", 4096L).register("test.videos")
    // Serves 4096 bytes counting 0, 1, 2 … and repeating every 256, which matches the size the
    // provider reports.
    shadowOf(context.contentResolver).registerInputStreamSupplier(video) { ByteArray(4096) { it.toByte() }.inputStream() }
    return Intent(context, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, video)
}

/** A shared video opens scan_video; the video card, its detail and its deletion. */
class SharedVideoTest : ToolsApp(LaunchedApp(intent = ::share)) {
    @Test
    fun aSharedVideoIsAnalysedAtOnceAndAPickedOneSavedOpenedAndDeleted() {
        // The shared video is analysed at once: without a key, the screen says so.
        await("API Key no configurada")

        // It is let go: opened again from the tools card, scan_video waits for a pick.
        saveApiKey()
        tab("Herramientas")
        click("Analizar video")
        // Checks that no analysis is running before the pick, so the result below comes from the
        // picked video alone.
        compose.onNodeWithText("Analizando video con Gemini...").assertDoesNotExist()
        click("Seleccionar video")
        pick(video)
        await("Listo")
        // Finds the one node whose text contains the reply and reads its full text, since the
        // substring match alone gives only the node.
        val analysis = compose.onAllNodesWithText("Respuesta de gemini-2.5-flash-exp", substring = true).fetchSemanticsNodes().single()
            .config[SemanticsProperties.Text].single().text
        // The reply echoes the prompt text and the name, type and 4096-byte size that
        // VideoProvider and the registered stream report.
        assertTrue(analysis, analysis.startsWith("Respuesta de gemini-2.5-flash-exp sobre el texto «Describe detalladamente este video.» y el archivo paseo.mp4 (video/mp4, 4096 bytes)"))

        click("Volver")
        await("paseo.mp4")
        click("paseo.mp4")
        await("Detalle")
        await(analysis)
        compose.onNodeWithContentDescription("Copiar").performClick()
        assertEquals(analysis, clipboard())
        // Here the back control is found by its content description rather than by visible text.
        compose.onNodeWithContentDescription("Volver").performClick()

        await("paseo.mp4")
        compose.onNodeWithContentDescription("Eliminar video").performScrollTo().performClick()
        compose.onNodeWithText("¿Deseas eliminar este video procesado?").assertExists()
        click("Eliminar")
        awaitMain { compose.onAllNodesWithText("paseo.mp4").fetchSemanticsNodes().isEmpty() }
        // Reads the DAO's Flow once to confirm the row is gone from the table, not only from the
        // screen.
        assertEquals(0, runBlocking { AppComponent.provideVideoDao(app.component).getAllVideos().first() }.size)
    }
}

/** The app started by [launched]; what its tests do as the user: tap a tab or a text, answer the document picker, save the API key. */
@RunWith(RobolectricTestRunner::class)
abstract class ToolsApp(@get:Rule(order = 1) val launched: LaunchedApp) {
    /**
     * Order 0 makes the compose rule the outer one, so it exists before launched starts the
     * activity and is torn down after the activity closes.
     */
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    protected val app get() = ApplicationProvider.getApplicationContext<FenlaTecApp>()

    /**
     * Requiring a selectable node picks the tab rather than some other text with the same label.
     */
    protected fun tab(label: String) = compose.onNode(hasText(label) and isSelectable()).performClick()

    /**
     * Writes the key into the app's own DataStore; runBlocking makes the edit finish before the
     * test goes on.
     */
    protected fun saveApiKey() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (app.component.dataStore.get() as DataStore<Preferences>).edit { it[PreferenceKeys.API_KEY] = "clave" }
    }

    /**
     * Uses substring matching, so a fragment of a longer message is enough.
     */
    protected fun await(text: String) =
        awaitMain { compose.waitForIdle(); compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    protected fun click(text: String) = compose.onNodeWithText(text).performClick()

    /** Answers the document picker that the screen opened, as the picker app would, with [uri]. */
    protected fun pick(uri: Uri) = activity {
        val activity = shadowOf(it)
        // Takes the request the screen started for a result, and fails unless it is a
        // document-open request.
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // Delivers RESULT_OK with the uri as the data to the activity's result handling, as the
        // picker would.
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** [block]'s result on the main activity. */
    protected fun <T> activity(block: (MainActivity) -> T): T {
        // onActivity runs the block on the main thread and returns after it, so result is set when
        // it is read; the unchecked cast lets a nullable T through.
        var result: T? = null
        launched.scenario.onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Reads the first item of the primary clip as text; the !! fails if the clipboard is empty.
     */
    protected fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
}
