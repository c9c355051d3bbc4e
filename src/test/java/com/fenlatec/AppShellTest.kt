/*
 * Launches the main activity on a fixed phone-sized screen and walks through what a user sees. The
 * start screen's Empezar leads to the camera home, each bottom-bar tab opens its screen, and a
 * saved history entry reopens on home with its chat. The second test seeds an API key and a
 * capture through the app's own component before leaving the start screen. It then follows a new
 * question through to the reply saved under that capture.
 */
package com.fenlatec

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.LaunchedApp
import app.awaitMain
import app.di.AppComponent
import app.video.PreferenceKeys
import com.fenlatec.data.local.model.CaptureEntity
import com.fenlatec.domain.model.ChatMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app started as its user starts it: the start screen, the bottom bar's tabs, and a history entry opened. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppShellTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = LaunchedApp()

    /**
     * isSelectable tells a tab apart from a title with the same text, such as Historial.
     */
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable()).performClick()

    private fun shows(text: String) = awaitMain { compose.waitForIdle(); compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theStartScreenAndEachTabOpenTheirScreens() {
        compose.onNodeWithText("Empezar").performClick()
        // The camera-switch button shows that the home screen is open.
        compose.onNodeWithContentDescription("Cambiar de cámara").assertExists()
        tab("Historial")
        shows("Historial")
        tab("Herramientas")
        shows("Escanear PDF")
        tab("Ajustes")
        shows("Guardar clave")
        tab("Acerca de")
        // The Acerca de tab shows the app's name with its version, 3.2.4.
        shows("FenlaTec 3.2.4")
        tab("Inicio")
        compose.onNodeWithContentDescription("Cambiar de cámara").assertExists()
    }

    @Test
    fun aHistoryEntryOpensOnHomeWithItsChat() {
        val component = ApplicationProvider.getApplicationContext<FenlaTecApp>().component
        // The DAO comes from the component, so it reaches the same database the screens read.
        val captures = AppComponent.provideCaptureDao(component)
        runBlocking {
            // The component's DataStore is not typed as preferences here, so it is cast before the
            // key is written.
            @Suppress("UNCHECKED_CAST")
            (component.dataStore.get() as DataStore<Preferences>).edit { it[PreferenceKeys.API_KEY] = "clave" }
            captures.insertCapture(
                CaptureEntity(imageUris = emptyList(), chatHistory = listOf(ChatMessage("Un gato en la ventana", false), ChatMessage("¿De qué color?", true)), timestamp = 1L)
            )
        }
        compose.onNodeWithText("Empezar").performClick()
        tab("Historial")
        shows("Un gato en la ventana")
        compose.onNodeWithText("Un gato en la ventana").performClick()
        shows("¿De qué color?")
        compose.onNodeWithContentDescription("Cambiar de cámara").assertExists()
        compose.onNode(hasText("Inicio") and isSelected()).assertExists()

        // The Historial tab opens the list again, and Inicio the entry's chat.
        tab("Historial")
        compose.onNode(hasText("Historial") and isSelected()).assertExists()
        // With the camera button gone, the list has replaced home rather than being laid over it.
        compose.onNodeWithContentDescription("Cambiar de cámara").assertDoesNotExist()
        compose.onNodeWithText("Un gato en la ventana").assertExists()
        tab("Inicio")
        shows("¿De qué color?")

        // A follow-up is asked once, after the entry's two turns, and saved under the same capture.
        compose.onNode(hasSetTextAction()).performTextInput("¿Y el fondo?")
        compose.onNodeWithContentDescription("Enviar mensaje").performClick()
        // Four turns means the two seeded ones, the question and the reply. single() also proves
        // that no second capture was saved.
        awaitMain { runBlocking { captures.getAllCapturesList() }.single().chatHistory.size == 4 }
        val reply = runBlocking { captures.getAllCapturesList() }.single().chatHistory[3].content
        // The reply at index 3 quotes the question and counts 2 earlier turns, so the seeded
        // history went with it.
        assertTrue(reply, reply.contains("«¿Y el fondo?»") && reply.endsWith("tras 2 turno(s) anteriores."))
    }
}
