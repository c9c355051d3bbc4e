/*
 * Maps an integer case to one no-argument view-model action, so composables can pass a single
 * callable for clicks and back presses. Some cases call view-model methods directly, some launch
 * suspend jobs in viewModelScope, and others rewrite uiState with update, which applies each copy
 * against the current value. An index outside 0 to 14 falls through to clearResult.
 */
package app.home

import androidx.camera.core.CameraSelector
import androidx.lifecycle.viewModelScope
import com.fenlatec.domain.model.ChatMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs the view-model action selected by [caseIndex].
 */
class ViewModelActionLambda(
    private val viewModel: HomeViewModel,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> viewModel.resetMode()
            1 -> {
                // Retry reads one snapshot of the state and repeats whichever action failed; with
                // no failed type, or with a null payload, nothing happens.
                val state = viewModel.uiState.value
                when (state.failedActionType) {
                    ActionType.DESCRIBE_IMAGE -> {
                        state.currentImageBitmap?.let { viewModel.describeImage(it) }
                    }
                    ActionType.SEND_MESSAGE -> {
                        state.failedMessageContent?.let { content ->
                            // The failed message is sent again as it was, not added a second time.
                            viewModel._uiState.update {
                                // A message is removed only when the last one equals
                                // ChatMessage(content, true); any other last message, or an empty
                                // list, leaves the list unchanged.
                                if (it.chatMessages.lastOrNull() != ChatMessage(content, true)) it
                                else it.copy(chatMessages = it.chatMessages.dropLast(1))
                            }
                            viewModel.viewModelScope.launch {
                                viewModel.continueChatJob(content)
                            }
                        }
                    }
                    else -> {}
                }
            }
            2 -> {
                viewModel.viewModelScope.launch {
                    // Case 2 launches triggerImageCaptureJob, while cases 13 and 14 launch
                    // triggerImageCapture.
                    viewModel.triggerImageCaptureJob()
                }
            }
            // Cases 3 and 4 run the same reset, so both callers behave the same.
            3 -> { viewModel.resetCamera() }
            4 -> { viewModel.resetCamera() }
            5 -> {
                viewModel.viewModelScope.launch {
                    viewModel._uiState.update { it.copy(isCapturing = false) }
                }
            }
            6 -> { viewModel.viewModelScope.launch { viewModel.declineReviewJob() } }
            7 -> { viewModel.viewModelScope.launch { viewModel.postponeReviewJob() } }
            8 -> { viewModel.viewModelScope.launch { viewModel.postponeDonationJob() } }
            9 -> {
                // Flips between the two selectors; any other current value becomes the back camera.
                viewModel._uiState.update {
                    it.copy(
                        currentCameraSelector = if (it.currentCameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
                            CameraSelector.DEFAULT_FRONT_CAMERA
                        else
                            CameraSelector.DEFAULT_BACK_CAMERA
                    )
                }
            }
            // Each call flips the pre-prompt input, so two calls in a row restore the original
            // visibility.
            10 -> {
                viewModel._uiState.update {
                    it.copy(showPrePromptInput = !it.showPrePromptInput)
                }
            }
            11 -> {
                viewModel._uiState.update {
                    // Cycles the timer through 0, 3, 5, 10, 15 and back to 0, and any unlisted
                    // value resets to 0. isTimerEnabled follows the new value, so 15 becomes 0 and
                    // disables the timer, while 0 becomes 3 and enables it.
                    val next = when (it.timerSeconds) {
                        0 -> 3
                        3 -> 5
                        5 -> 10
                        10 -> 15
                        else -> 0
                    }
                    it.copy(isTimerEnabled = next > 0, timerSeconds = next)
                }
            }
            12 -> {
                viewModel._uiState.update {
                    // Flash mode cycles 0, 1, 2, 0; any other stored value becomes 0.
                    val next = when (it.flashMode) {
                        0 -> 1
                        1 -> 2
                        else -> 0
                    }
                    it.copy(flashMode = next)
                }
            }
            13 -> {
                viewModel.viewModelScope.launch {
                    viewModel.triggerImageCapture()
                }
            }
            14 -> {
                viewModel.viewModelScope.launch {
                    viewModel.triggerImageCapture()
                }
            }
            else -> viewModel.clearResult()
        }
    }

}
