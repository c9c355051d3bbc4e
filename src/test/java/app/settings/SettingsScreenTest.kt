/*
 * Drives the real main activity through the Compose test APIs. It checks that settings entered by
 * hand are saved, reach the app's theme, and are read back by a new settings screen, and that the
 * API-key instructions and the manual update check work from there. The empty compose rule is the
 * outer rule (order 0), and LaunchedApp, which starts the app, is the inner one. The helpers build
 * on until, which lets Compose go idle and rechecks a condition through awaitMain until it holds.
 * Nodes are matched by the app's Spanish labels, so every text must match exactly.
 */
package app.settings

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.LaunchedApp
import app.awaitMain
import app.update.UpdateChannel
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
import standin.GitHubReleasesStandIn
import update.UpdatePreferences

/** The settings and the API-key instructions, reached from the main activity as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = LaunchedApp()

    private val context get() = ApplicationProvider.getApplicationContext<FenlaTecApp>()
    /**
     * Reads the stored key straight from the repository's flow, apart from the screen; first()
     * takes the current value, and it is null once the key is cleared.
     */
    private val apiKey get() = runBlocking { (context.component.userPreferencesRepository.get() as UserPreferencesRepository).apiKey.first() }

    /**
     * Only selectable nodes match, so the bottom-bar tab is clicked and not a screen title with
     * the same text, such as Ajustes.
     */
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable()).performClick()

    /** Lets the DataStore, the network and the frames move on until [condition] holds. */
    private fun until(condition: () -> Boolean) = awaitMain { compose.waitForIdle(); condition() }

    /**
     * Unlike onNodeWithText, fetching all matches fails neither when the text is absent nor when
     * it appears more than once. Because hasText matches whole texts by default, a text of "5"
     * matches only a node reading exactly 5.
     */
    private fun waitForText(text: String) = until { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Scrolls the field into view, replaces its whole text and sends the keyboard's action, as a
     * user typing a value and confirming it would.
     */
    private fun setMaxImages(text: String) = compose.onNodeWithText("Máximo de imágenes en el chat").run {
        performScrollTo()
        performTextReplacement(text)
        performImeAction()
    }

    /** How the app's theme laid [text] out on screen. */
    private fun layoutOf(text: String) = mutableListOf<TextLayoutResult>().also { results ->
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
    }.single().layoutInput

    @Test
    fun settingsAreStoredAppliedAndComeBackOnANewScreenAndTheKeyIsCleared() {
        tab("Ajustes")
        compose.onNodeWithText("Clave de API").performTextInput("clave-secreta")
        compose.onNodeWithText("Guardar clave").performClick()
        until { ShadowToast.getTextOfLatestToast() == "Clave de API guardada" }
        // The toast shows once per save, not again when the settings come back from the instructions.
        compose.onNodeWithContentDescription("Cómo obtener una clave de API").performClick()
        compose.onNodeWithContentDescription("Volver").performClick()
        compose.waitForIdle()
        assertEquals(1, ShadowToast.shownToastCount())
        // Each pair of clicks taps the value shown now and then the one to choose.
        compose.onNodeWithText("Estable").performScrollTo().performClick()
        compose.onNodeWithText("Beta").performClick()
        compose.onNodeWithText("Gemini 2.5 Flash").performScrollTo().performClick()
        compose.onNodeWithText("Gemini 2.5 Pro").performClick()
        setMaxImages("5")
        compose.onNodeWithText("Dark").performScrollTo().performClick()
        // The text-size slider has no text, so it is found by its SetProgress action and set
        // straight to 1.2.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1.2f) }
        waitForText("Tamaño del texto: 1.2")

        // The app's theme takes them: the dark colours, and text scaled by the chosen size.
        until { layoutOf("Tamaño del texto: 1.2").style.color == darkColorScheme().onBackground }
        // A fontScale of 1.2 shows that the chosen size reaches the text through the density, not
        // just the label.
        assertEquals(1.2f, layoutOf("Tamaño del texto: 1.2").density.fontScale)

        // Back to the start screen and on to the settings again: a new screen, with its own view model, reads all back.
        app.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Empezar").assertExists()
        // From the start screen, this button opens the settings again.
        compose.onNodeWithText("Clave de API de Gemini").performClick()
        waitForText("Gemini 2.5 Pro")
        waitForText("5")
        compose.onNodeWithText("Beta").assertExists()
        // The channel is also checked where UpdatePreferences keeps it, outside the screen's
        // state.
        assertEquals(UpdateChannel.BETA, UpdatePreferences(context).channelFlow.value)
        compose.onNodeWithText("Tamaño del texto: 1.2").assertExists()
        compose.onNodeWithText("Dark").assertIsSelected()
        // The key field hides its text until this is pressed, so the saved key can only be found
        // after it.
        compose.onNodeWithContentDescription("Mostrar contraseña").performClick()
        compose.onNodeWithText("clave-secreta").assertExists()

        // Text that is not a number is saved as the default, 3.
        setMaxImages("muchas")
        waitForText("3")
        compose.onNodeWithText("Borrar clave").performScrollTo().performClick()
        // Waits on the stored value itself, since clearing reaches the DataStore only after the
        // click.
        until { apiKey == null }
        compose.onNodeWithText("clave-secreta").assertDoesNotExist()

        // Once the check on start is over, with no outcome shown, a check from here shows what it found: GitHub has no
        // release newer than the app, then (on the stable channel) only a newer beta.
        waitForText("Buscar actualizaciones")
        compose.onNodeWithText("Tienes la versión más reciente.").assertDoesNotExist()
        compose.onNodeWithText("Buscar actualizaciones").performScrollTo().performClick()
        waitForText("Tienes la versión más reciente.")
        app.github.releases.add(GitHubReleasesStandIn().releases[0])
        // Switching back from Beta to Estable puts the next check on the stable channel.
        compose.onNodeWithText("Beta").performScrollTo().performClick()
        compose.onNodeWithText("Estable").performClick()
        compose.onNodeWithText("Buscar actualizaciones").performScrollTo().performClick()
        waitForText("Hay una versión más reciente en el canal beta.")
    }

    @Test
    fun theInstructionsOpenFromSettingsAndTheKeySavedThereLeadsHome() {
        tab("Ajustes")
        compose.onNodeWithContentDescription("Cómo obtener una clave de API").performClick()
        compose.onNodeWithText("Abrir Google AI Studio").performClick()
        // Robolectric records the outgoing intent on the activity's shadow instead of opening it,
        // so its data can be read here.
        app.scenario.onActivity { assertEquals("https://aistudio.google.com/apikey", shadowOf(it).nextStartedActivity.dataString) }
        compose.onNodeWithContentDescription("Volver").performClick()
        compose.onNodeWithContentDescription("Cómo obtener una clave de API").performClick()
        compose.onNodeWithText("Clave de API").performTextInput("otra-clave")
        compose.onNodeWithText("Guardar clave").performClick()
        // Saving from the instructions is seen to lead home when Inicio becomes the selected tab.
        until { compose.onAllNodes(hasText("Inicio") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("otra-clave", apiKey)
        // Home is reached once: Ajustes opens the settings afterwards.
        tab("Ajustes")
        compose.waitForIdle()
        compose.onNode(hasText("Ajustes") and isSelected()).assertExists()
        compose.onNodeWithText("Buscar actualizaciones").assertExists()
    }
}
