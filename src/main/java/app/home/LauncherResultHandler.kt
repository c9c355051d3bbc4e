package app.home

import C0.d0_2
import android.speech.tts.TextToSpeech
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Capture action: with the permission granted, captures (after a countdown when the timer is set);
 * otherwise launches the permission request.
 */
class LauncherResultHandler(
    private val launcher: V2.a_2,
    private val scope: S4.e_2,
    private val viewModel: HomeViewModel,
    private val uiState: d0_2<HomeUiState>,
    private val tts: Ref.ObjectRef<TextToSpeech>,
    private val speaking: d0_2<Boolean>,
    private val countdown: d0_2<Int>
) : () -> Unit {
    override fun invoke() {
        // The cast throws if the launcher state is not a V2.e_2.
        val state = this.launcher.d.getValue() as V2.e_2
        if (state == V2.d_2.a) {
            // Both checks must hold to start the countdown; the return leaves the capture to the
            // countdown job, which triggers it itself.
            if (uiState.value.isTimerEnabled && uiState.value.timerSeconds > 0) {
                scope.launch {
                    CountdownTimerJob(tts, viewModel, speaking, uiState, countdown).run()
                }
                return
            }
            viewModel.triggerImageCapture()
        } else {
            // With no launcher available this throws rather than silently skipping the request.
            val launcher = this.launcher.e ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
            launcher.x(this.launcher.a)
        }
    }
}
