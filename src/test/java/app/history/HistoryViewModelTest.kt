package app.history

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.di.AppComponent
import app.di.FeatureModule
import app.di.FeatureProviders
import app.module.AppModule
import app.video.UserPreferencesRepository
import com.fenlatec.data.local.model.CaptureEntity
import com.fenlatec.domain.model.ChatMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
    private val component = AppComponent(AppModule(ApplicationProvider.getApplicationContext<Application>()))
    private val preferences = component.userPreferencesRepository.get() as UserPreferencesRepository
    private lateinit var viewModel: HistoryViewModel

    /** Three captures titled by their first message, and the view model that FeatureProviders builds (ids 0 to 4). */
    @Before
    fun historyOfThree() = runBlocking {
        for ((time, title) in listOf("uno", "dos", "tres").withIndex()) {
            AppComponent.provideCaptureDao(component).insertCapture(
                CaptureEntity(imageUris = emptyList(), chatHistory = listOf(ChatMessage(title, false)), timestamp = time.toLong())
            )
        }
        viewModel = FeatureProviders(component, FeatureModule(component, SavedStateHandle()), 0).get() as HistoryViewModel
        awaitMain { titles() == listOf("tres", "dos", "uno") }
    }

    private fun titles() = viewModel.historyFlow.value.map { it.title }

    @Test
    fun aLongPressSelectsTapsToggleAndTheSelectionIsDeleted() {
        val (three, two, one) = viewModel.historyFlow.value
        val opened = mutableListOf<Long>()
        viewModel.onEvent(ChatTapEvent(one.id) { opened += it })
        assertEquals(listOf(one.id), opened)

        HistoryActionLambda(0, viewModel, three).invoke()
        viewModel.onEvent(ChatTapEvent(two.id) { opened += it })
        viewModel.onEvent(ChatTapEvent(one.id) { opened += it })
        viewModel.onEvent(ChatTapEvent(one.id) { opened += it })
        assertTrue(viewModel.hideChatsFlow.value)
        assertEquals(setOf(three.id, two.id), viewModel.selectedIdsFlow.value)
        assertEquals(listOf(one.id), opened)

        viewModel.onEvent(HistoryEvent.DeleteSelectedEvent)
        awaitMain { titles() == listOf("uno") }
        assertFalse(viewModel.hideChatsFlow.value)
        assertEquals(emptySet<Long>(), viewModel.selectedIdsFlow.value)
    }

    @Test
    fun oneCaptureIsHiddenTheHistoryHiddenAndAllDeleted() = runBlocking {
        HistoryActionLambda(1, viewModel, viewModel.historyFlow.value[1]).invoke()
        awaitMain { viewModel.historyFlow.value.map { it.hidden } == listOf(false, true, false) }

        viewModel.toggleHideHistory()
        awaitMain { viewModel.userPreferencesState.value }
        assertTrue(preferences.hideHistory.first())
        viewModel.toggleHideHistory()
        awaitMain { !viewModel.userPreferencesState.value }

        viewModel.deleteAllCaptures()
        awaitMain { titles().isEmpty() }
    }
}
