package app.update

import android.app.DownloadManager
import android.content.ClipboardManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import app.awaitMain
import com.fenlatec.FenlaTecApp
import update.UpdatePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GitHubReleasesStandIn

/** The update dialogs hosted as the app's root hosts them, against the GitHub stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val github = GitHubReleasesStandIn()
    private val app get() = compose.activity.application

    @Before
    fun start() = github.start()

    @After
    fun stop() = github.stop()

    /** Shows the dialogs once the check on start is over. */
    private fun show(githubUrl: String = github.baseUrl) {
        System.setProperty("fenlatec.github.url", githubUrl)
        compose.setContent { UpdateDialogs() }
        awaitMain { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aNewerStableReleaseIsDownloadedOnceInstallingIsAllowed() {
        show()
        compose.onNodeWithText("3.3.0").assertExists()
        compose.onNodeWithText("Para instalarla, permite que la aplicación instale paquetes.").assertExists()
        compose.onNodeWithText("Descargar").performClick()
        val settings = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals("package:com.fenlatec", settings.dataString)

        // Back from the settings with the permission given.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.onNodeWithText("Para instalarla, permite que la aplicación instale paquetes.").assertDoesNotExist()
        compose.onNodeWithText("Descargar").performClick()

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val pending = app.getSharedPreferences("update_prefs", 0)
        assertEquals("3.3.0", pending.getString("pending_version", null))
        val request = shadowOf(downloads.getRequest(pending.getLong("pending_download_id", -1)))
        assertTrue(request.uri.toString(), request.uri.toString().endsWith("/v3.3.0/FenlaTec-3.3.0.apk"))
        compose.onNodeWithText("Descargando…").assertExists()
    }

    @Test
    fun theBetaChannelOffersThePrerelease() {
        ((app as FenlaTecApp).component.updateManager.get() as UpdatePreferences).channelFlow.value = UpdateChannel.BETA
        show()
        compose.onNodeWithText("3.4.0-beta.1").assertExists()
    }

    @Test
    fun aFailingServerShowsTheErrorWhoseDetailsAreCopied() {
        show("${github.baseUrl}missing/")
        compose.onNodeWithText("Error al comprobar actualizaciones").assertExists()
        compose.onNodeWithText("Copiar").performClick()

        val copied = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.startsWith("HTTP 404 Client Error\nURL: ${github.baseUrl}missing/repos/"))
        compose.onNodeWithText("Error al comprobar actualizaciones").assertDoesNotExist()
    }
}
