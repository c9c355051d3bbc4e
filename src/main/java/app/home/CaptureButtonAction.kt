/*
 * Click handler for the capture button. It reads uiState when clicked, not when built, so timer
 * changes apply without a new handler. The countdown job runs in the given scope and shares the
 * text-to-speech holder, the speaking flag and the countdown value with the screen.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.speech.tts.TextToSpeech
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Capture action: with the permission granted, captures (after a countdown when the timer is set);
 * otherwise launches the permission request.
 */
@OptIn(ExperimentalPermissionsApi::class)
class CaptureButtonAction(
    private val cameraPermission: PermissionState,
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val uiState: State<HomeUiState>,
    private val tts: Ref.ObjectRef<TextToSpeech>,
    private val speaking: MutableState<Boolean>,
    private val countdown: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Any other status, denied with or without rationale, goes to the permission request.
        if (cameraPermission.status == PermissionStatus.Granted) {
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
            cameraPermission.launchPermissionRequest()
        }
    }
}
