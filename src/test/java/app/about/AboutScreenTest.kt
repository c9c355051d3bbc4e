/*
 * Compose UI tests that launch the app, open the donation dialog and the about tab, and check what
 * reaches the clipboard, the toasts and the started intents. The compose rule has order 0, so it
 * wraps LaunchedApp, which starts the activity. The helpers poll the main looper until the
 * expected text appears.
 */
package app.about

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.LaunchedApp
import app.R
import app.awaitMain
import app.video.UserPreferencesRepository
import com.fenlatec.FenlaTecApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The about screen, reached from the main activity as the user reaches it. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = LaunchedApp()
    /**
     * A getter, so each read returns the application of the running test.
     */
    private val context get() = ApplicationProvider.getApplicationContext<FenlaTecApp>()
    private val preferences get() = context.component.userPreferencesRepository.get() as UserPreferencesRepository
    private val bankDetails = "Datos bancarios para donaciones de FenlaTec (titular, banco e IBAN)"

    /**
     * Lets composition settle on every pass, then looks for any node with exactly this text; fails
     * after awaitMain's ten seconds.
     */
    private fun shows(text: String) = awaitMain { compose.waitForIdle(); compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Reads Robolectric's record of the next activity the main activity started; the !! fails the
     * test if nothing was started.
     */
    private fun startedActivity(): Intent {
        var started: Intent? = null
        app.scenario.onActivity { started = shadowOf(it).nextStartedActivity }
        return started!!
    }

    @Test
    fun homesDonationReminderOpensTheDialogWhoseBankDetailsAreCopiedAndWhoseLinkOpens() {
        runBlocking { preferences.setInstallTime(1L) } // the first start was long ago
        compose.onNodeWithText("Empezar").performClick()
        shows("Donar")
        compose.onNodeWithText("Donar").performClick()
        shows(bankDetails)
        // Copying closes the dialog and shows a toast; both are checked below.
        compose.onNodeWithText("Copiar datos bancarios").performClick()

        val clipboard = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(bankDetails, clipboard.getItemAt(0).text)
        assertEquals("Datos bancarios copiados", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText(bankDetails).assertDoesNotExist()

        // Opens the dialog again to check that following the link also closes it.
        compose.onNodeWithText("Donar").performClick()
        compose.onNodeWithText("Abrir el enlace de donaciones").performClick()
        val link = startedActivity()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(context.getString(R.string.route_about), link.dataString)
        compose.onNodeWithText(bankDetails).assertDoesNotExist()
    }

    @Test
    fun ratingTheAppRunsTheReviewToItsEnd() {
        compose.onNode(hasText("Acerca de") and isSelectable()).performClick()
        compose.onNodeWithText("Valorar").performClick()

        // No store here: the review request fails and the app opens its store page itself.
        assertEquals("https://play.google.com/store/apps/details?id=com.fenlatec", startedActivity().dataString)
        // Waits until the declined-review preference reads true, which shows the failed request
        // was handled to its end.
        awaitMain { runBlocking { preferences.reviewDeclined.first() } }
        // The button stays enabled afterwards, so the user can try rating again.
        compose.onNodeWithText("Valorar").assertIsEnabled()
    }
}
