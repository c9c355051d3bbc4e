package app.about

import android.content.ClipboardManager
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** The about screen, hosted as the about route hosts it. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val app get() = compose.activity.application as FenlaTecApp
    private val bankDetails = "Datos bancarios para donaciones de FenlaTec (titular, banco e IBAN)"

    @Test
    fun theDonationDialogCopiesTheBankDetails() {
        compose.setContent { AboutScreen(showDonationDialog = true) }
        compose.onNodeWithText(bankDetails).assertExists()
        compose.onNodeWithText("Copiar datos bancarios").performClick()

        val clipboard = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(bankDetails, clipboard.getItemAt(0).text)
        assertEquals("Datos bancarios copiados", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText(bankDetails).assertDoesNotExist()
    }

    @Test
    fun theDonationLinkOpensInTheBrowser() {
        compose.setContent { AboutScreen(showDonationDialog = false) }
        compose.onNodeWithText("Donar").performClick()
        compose.onNodeWithText("Abrir el enlace de donaciones").performClick()

        val link = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(app.getString(R.string.route_about), link.dataString)
        compose.onNodeWithText(bankDetails).assertDoesNotExist()
    }

    @Test
    fun ratingTheAppRunsTheReviewToItsEnd() {
        compose.setContent { AboutScreen(showDonationDialog = false) }
        compose.onNodeWithText("Valorar").performClick()

        // No store here: the review request fails and the app opens its store page itself.
        val store = shadowOf(compose.activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.fenlatec", store.dataString)
        val preferences = app.component.userPreferencesRepository.get() as UserPreferencesRepository
        awaitMain { runBlocking { preferences.reviewDeclined.first() } }
        compose.onNodeWithText("Valorar").assertIsEnabled()
    }
}
