package app.update

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.LaunchedApp
import app.awaitMain
import com.fenlatec.FenlaTecApp
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update dialogs over the main activity's screens, against the GitHub stand-in serving newer releases. */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogsTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = LaunchedApp(offerUpdate = true)
    private val context get() = ApplicationProvider.getApplicationContext<FenlaTecApp>()

    private fun shows(text: String) = awaitMain { compose.waitForIdle(); compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Asks for a check by hand from the settings, once the offer of the check on start is put off. */
    private fun checkFromSettings() {
        compose.onNodeWithText("Buscar actualizaciones").performScrollTo().performClick()
        // Returns once the searching text is gone, that is, when the check has ended either way,
        // so callers can look at its outcome straight after.
        awaitMain { compose.waitForIdle(); compose.onAllNodes(hasText("Buscando actualizaciones…")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theCheckOnStartOffersTheReleaseThatIsDownloadedOnceInstallingIsAllowed() {
        // The check on start runs after launch, so each test first waits for its dialog to name
        // 3.3.0.
        shows("3.3.0")
        compose.onNodeWithText("Para instalarla, permite que la aplicación instale paquetes.").assertExists()
        // Without the permission, Descargar sends the user to the system screen for this package
        // instead of downloading.
        compose.onNodeWithText("Descargar").performClick()
        var settings: Intent? = null
        app.scenario.onActivity { settings = shadowOf(it).nextStartedActivity }
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings!!.action)
        assertEquals("package:com.fenlatec", settings!!.dataString)

        // Back from the settings with the permission given.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        // Dropping the activity to STARTED and back to RESUMED plays the return from settings. The
        // notice is gone afterwards, so the permission is looked at again on resume.
        app.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.onNodeWithText("Para instalarla, permite que la aplicación instale paquetes.").assertDoesNotExist()
        compose.onNodeWithText("Descargar").performClick()

        // The download is found through the id and version the app stored in update_prefs. Its
        // request URL is then checked against the release's APK path.
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        val pending = context.getSharedPreferences("update_prefs", 0)
        assertEquals("3.3.0", pending.getString("pending_version", null))
        val request = shadowOf(downloads.getRequest(pending.getLong("pending_download_id", -1)))
        // The URI is passed as the message, so a failure prints it.
        assertTrue(request.uri.toString(), request.uri.toString().endsWith("/v3.3.0/FenlaTec-3.3.0.apk"))
        compose.onNodeWithText("Descargando…").assertExists()
    }

    @Test
    fun aCheckFromSettingsThatFailsIsCopiedAndRetriedAndOnTheBetaChannelOffersThePrerelease() {
        shows("3.3.0")
        // Más tarde puts off the offer, which lets the bottom bar be reached.
        compose.onNodeWithText("Más tarde").performClick()
        compose.onNode(hasText("Ajustes") and isSelectable()).performClick()
        compose.onNodeWithText("Estable").performScrollTo().performClick()
        compose.onNodeWithText("Beta").performClick()

        // GitHub answers with a release list the app cannot read.
        app.github.releases.add(JsonPrimitive("roto"))
        checkFromSettings()
        compose.onNodeWithText("Error al comprobar actualizaciones").assertExists()
        // Copiar puts the exception's text on the clipboard and closes the dialog, as the checks
        // below show.
        compose.onNodeWithText("Copiar").performClick()
        val copied = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.startsWith("com.google.gson.JsonSyntaxException: "))
        compose.onNodeWithText("Error al comprobar actualizaciones").assertDoesNotExist()

        // The second check fails the same way. Removing the last element, the string added above,
        // before Reintentar lets the retry succeed and, on Beta, offer 3.4.0-beta.1.
        checkFromSettings()
        app.github.releases.remove(app.github.releases.size() - 1)
        compose.onNodeWithText("Reintentar").performClick()
        shows("3.4.0-beta.1")
    }
}
