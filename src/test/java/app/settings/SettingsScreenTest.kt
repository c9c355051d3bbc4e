package app.settings

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.awaitMain
import app.di.ViewModelFactory
import app.routes.RouteCallback
import app.update.UpdateChannel
import app.update.UpdateCheckResult
import app.update.UpdateViewModel
import app.video.UserPreferencesRepository
import com.fenlatec.FenlaTecApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.GitHubReleasesStandIn
import update.UpdatePreferences

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val github = GitHubReleasesStandIn()
    private lateinit var nav: NavHostController
    private val apiKey get() = runBlocking {
        ((compose.activity.application as FenlaTecApp).component.userPreferencesRepository.get() as UserPreferencesRepository).apiKey.first()
    }

    @Before
    fun startStandIn() {
        github.start()
        System.setProperty("fenlatec.github.url", github.baseUrl)
    }

    @After
    fun stopStandIn() = github.stop()

    /** The settings route and the instructions route, as the app's NavHost joins them. */
    private fun showSettings() = compose.setContent {
        nav = rememberNavController()
        NavHost(nav, "settings") {
            composable("settings") { SettingsHelper.screen(nav) }
            composable("api_instructions") { SettingsHelper.dialog(null, RouteCallback(nav, 3)) { nav.navigate(it) } }
            composable("home") {}
        }
    }

    /** Lets the DataStore, the network and the frames move on until [condition] holds. */
    private fun until(condition: () -> Boolean) = awaitMain { compose.waitForIdle(); condition() }

    private fun waitForText(text: String) = until { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun setMaxImages(text: String) = compose.onNodeWithText("Máximo de imágenes en el chat").run {
        performScrollTo()
        performTextReplacement(text)
        performImeAction()
    }

    @Test
    fun settingsAreStoredAndComeBackOnANewScreenAndTheKeyIsCleared() {
        showSettings()
        compose.onNodeWithText("Clave de API").performTextInput("clave-secreta")
        compose.onNodeWithText("Guardar clave").performClick()
        until { ShadowToast.getTextOfLatestToast() == "Clave de API guardada" }
        compose.onNodeWithText("Estable").performScrollTo().performClick()
        compose.onNodeWithText("Beta").performClick()
        compose.onNodeWithText("Gemini 2.5 Flash").performScrollTo().performClick()
        compose.onNodeWithText("Gemini 2.5 Pro").performClick()
        setMaxImages("5")
        compose.onNodeWithText("Dark").performScrollTo().performClick()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1.2f) }
        waitForText("Tamaño del texto: 1.2")

        // A new screen, with its own view model, reads all back from the DataStore.
        compose.runOnUiThread { nav.navigate("home") { popUpTo("settings") { inclusive = true } }; nav.navigate("settings") }
        waitForText("Gemini 2.5 Pro")
        waitForText("5")
        compose.onNodeWithText("Beta").assertExists()
        assertEquals(UpdateChannel.BETA, UpdatePreferences(compose.activity).channelFlow.value)
        compose.onNodeWithText("Tamaño del texto: 1.2").assertExists()
        compose.onNodeWithText("Dark").assertIsSelected()
        compose.onNodeWithContentDescription("Mostrar contraseña").performClick()
        compose.onNodeWithText("clave-secreta").assertExists()

        // Text that is not a number is saved as the default, 3.
        setMaxImages("muchas")
        waitForText("3")
        compose.onNodeWithText("Borrar clave").performScrollTo().performClick()
        until { apiKey == null }
        compose.onNodeWithText("clave-secreta").assertDoesNotExist()
    }

    @Test
    fun checkForUpdatesShowsItsStateAndChecksByHand() {
        github.releases.remove(0) // 3.4.0-beta.1
        github.releases.remove(0) // 3.3.0: no release is newer than the app
        showSettings()
        val updates = ViewModelProvider(compose.activity, ViewModelFactory)[UpdateViewModel::class.java]
        until { !updates.uiState.value.isChecking }
        assertEquals(null, updates.uiState.value.lastCheckResult) // the check on start reports no outcome

        updates._uiState.update { it.copy(isChecking = true) }
        compose.onNodeWithText("Buscando actualizaciones…").assertIsNotEnabled()
        updates._uiState.update { it.copy(isChecking = false) }
        compose.onNodeWithText("Buscar actualizaciones").performScrollTo().performClick()
        until { updates.uiState.value.lastCheckResult == UpdateCheckResult.UpToDate }
    }

    @Test
    fun theInstructionsOpenFromSettingsAndTheKeySavedThereLeadsHome() {
        showSettings()
        compose.onNodeWithContentDescription("Cómo obtener una clave de API").performClick()
        compose.onNodeWithText("Abrir Google AI Studio").performClick()
        assertEquals("https://aistudio.google.com/apikey", shadowOf(compose.activity).nextStartedActivity.dataString)
        compose.onNodeWithContentDescription("Volver").performClick()
        compose.onNodeWithContentDescription("Cómo obtener una clave de API").performClick()
        compose.onNodeWithText("Clave de API").performTextInput("otra-clave")
        compose.onNodeWithText("Guardar clave").performClick()
        until { nav.currentDestination?.route == "home" }
        assertEquals("otra-clave", apiKey)
    }
}
