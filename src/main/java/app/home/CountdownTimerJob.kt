package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.speech.tts.TextToSpeech
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Counts down the configured timer one second at a time, then announces and triggers the capture.
 */
class CountdownTimerJob(
    private val tts: Ref.ObjectRef<TextToSpeech>,
    private val viewModel: HomeViewModel,
    private val speaking: MutableState<Boolean>,
    private val uiState: State<HomeUiState>,
    private val countdown: MutableState<Int>
) {
    suspend fun run() {
        // A press during a running countdown starts no second one; the flag also holds off
        // triggerImageCapture until this countdown triggers it.
        if (viewModel.uiState.value.isCountingDown) return
        viewModel._uiState.update { it.copy(isCountingDown = true) }
        speaking.value = true
        // With timerSeconds 3 this shows 3, 2, 1 one second apart and captures about three seconds
        // later.
        for (i in uiState.value.timerSeconds downTo 1) {
            countdown.value = i
            delay(1000L)
        }
        // speaking is cleared before the spoken cue and the capture.
        speaking.value = false
        viewModel._uiState.update { it.copy(isCountingDown = false) }
        tts.element?.speak(
            "foto",
            TextToSpeech.QUEUE_FLUSH,
            null,
            null
        )
        viewModel.triggerImageCapture()
    }
}
