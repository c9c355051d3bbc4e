/*
 * Tests the history tab over three captures, which are inserted through the capture DAO before
 * each test. Titles are read from the screen in vertical order to check the sorting. The helpers
 * poll the main looper until a text appears or disappears, because DAO writes and deletes finish
 * on other threads. The tests cover selection mode, deleting one entry or the selection with
 * confirmation, hiding one entry, and hiding and clearing the whole history.
 */
package app.history

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.LaunchedApp
import app.awaitMain
import app.di.AppComponent
import app.video.UserPreferencesRepository
import com.fenlatec.FenlaTecApp
import com.fenlatec.data.local.model.CaptureEntity
import com.fenlatec.domain.model.ChatMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history tab of the started app, over captures saved through the app's DAO (opening one is AppShellTest's). */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = LaunchedApp()
    private val component get() = ApplicationProvider.getApplicationContext<FenlaTecApp>().component
    /**
     * A getter, so each use reaches the component of the application that belongs to the running
     * test.
     */
    private val captures get() = AppComponent.provideCaptureDao(component)

    /** Three captures titled by their first message (uno the oldest), then the "Historial" tab. */
    @Before
    fun historyOfThree() {
        runBlocking {
            // withIndex gives timestamps 0, 1 and 2, so uno is the oldest and tres the newest.
            for ((time, title) in listOf("uno", "dos", "tres").withIndex()) {
                captures.insertCapture(CaptureEntity(imageUris = emptyList(), chatHistory = listOf(ChatMessage(title, false)), timestamp = time.toLong()))
            }
        }
        compose.onNode(hasText("Historial") and isSelectable()).performClick()
        // Waiting for the newest title shows the list has loaded.
        await("tres")
    }

    private fun await(text: String) = awaitMain { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = awaitMain { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * Sorting by y puts the matched nodes in on-screen order, top first. Only the three titles are
     * matched, so other texts do not interfere.
     */
    private fun titles() = compose.onAllNodes(hasText("uno") or hasText("dos") or hasText("tres")).fetchSemanticsNodes()
        .sortedBy { it.positionInRoot.y }.map { it.config[androidx.compose.ui.semantics.SemanticsProperties.Text].first().text }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    @Test
    fun theNewestComeFirstALongPressSelectsTapsToggleAndTheSelectionOrOneEntryIsDeletedOnConfirmation() {
        // Newest first: timestamps 2, 1, 0.
        assertEquals(listOf("tres", "dos", "uno"), titles())
        compose.onNodeWithText("tres").performTouchInput { longClick() }
        await("1 seleccionados")
        // In selection mode a tap toggles: dos is added, uno is added and then removed, leaving
        // tres and dos as the two selected.
        click("dos")
        click("uno")
        click("uno")
        await("2 seleccionados")
        compose.onNodeWithContentDescription("Eliminar selección").performClick()
        // Confirms in the dialog; the two selected rows go and selection mode ends.
        click("Eliminar")
        gone("tres")
        gone("dos")
        assertEquals(listOf("uno"), titles())
        gone("2 seleccionados")

        // Cancel leaves selection mode.
        compose.onNodeWithText("uno").performTouchInput { longClick() }
        await("1 seleccionados")
        compose.onNodeWithContentDescription("Cancelar selección").performClick()
        gone("1 seleccionados")

        // onNode needs a single match, which holds now that only one entry remains.
        compose.onNode(hasContentDescription("Eliminar")).performClick()
        await("¿Eliminar «uno»?")
        click("Eliminar")
        gone("uno")
        // Reads the DAO's Flow once to confirm the table is empty, not just the list.
        assertTrue(runBlocking { captures.getAllCaptures().first() }.isEmpty())
    }

    @Test
    fun oneEntryIsHiddenTheWholeHistoryHiddenAndAllDeleted() {
        // Index 1 is the middle row, dos, given the newest-first order.
        compose.onAllNodes(hasContentDescription("Ocultar"))[1].performClick()
        await("Conversación oculta")
        // The hidden entry leaves the list while the other two keep their order.
        assertEquals(listOf("tres", "uno"), titles())
        compose.onNodeWithContentDescription("Mostrar").performClick()
        await("dos")

        compose.onNodeWithContentDescription("Más opciones").performClick()
        click("Ocultar historial")
        await("El historial está oculto")
        assertTrue(titles().isEmpty())
        val preferences = component.userPreferencesRepository.get() as UserPreferencesRepository
        // Hiding the whole history is a stored preference rather than a change to each row.
        assertTrue(runBlocking { preferences.hideHistory.first() })
        compose.onNodeWithContentDescription("Más opciones").performClick()
        click("Mostrar historial")
        await("tres")

        compose.onNodeWithContentDescription("Más opciones").performClick()
        // Clearing everything asks for the same confirmation as deleting a single entry.
        click("Borrar todo")
        click("Eliminar")
        gone("tres")
        assertTrue(titles().isEmpty())
    }
}
