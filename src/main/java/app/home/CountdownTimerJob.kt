package app.home

import C0.d0_2
import android.speech.tts.TextToSpeech
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Counts down the configured timer one second at a time, then announces and triggers the capture.
 */
class CountdownTimerJob(
    private val tts: Ref.ObjectRef<TextToSpeech>,
    private val viewModel: HomeViewModel,
    private val speaking: d0_2<Boolean>,
    private val uiState: d0_2<HomeUiState>,
    private val countdown: d0_2<Int>
) {
    suspend fun run() {
        this.speaking.setValue(true)
        // With timerSeconds 3 this shows 3, 2, 1 one second apart and captures about three seconds
        // later.
        for (i in uiState.value.timerSeconds downTo 1) {
            countdown.setValue(i)
            delay(1000L)
        }
        // speaking is cleared before the spoken cue and the capture.
        this.speaking.setValue(false)
        this.tts.element?.speak(
            "foto",
            0,
            null,
            null
        )
        viewModel.triggerImageCapture()
    }
}
