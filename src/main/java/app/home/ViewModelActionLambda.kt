package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs the view-model action selected by [caseIndex].
 */
class ViewModelActionLambda(
    private val viewModel: HomeViewModel,
    private val caseIndex: Int
) : () -> Unit {
    /**
     * Cases 3 and 4 both reset the camera, and 13 and 14 both launch a capture trigger; any index
     * outside 0 to 14 clears the result.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> viewModel.resetMode()
            1 -> {
                // Reads a single snapshot, so the retry uses the failed type and content present
                // at this moment.
                val state = viewModel.uiState.value
                // Only IMAGE_DESCRIPTION and CHAT failures are retried; any other type, or a
                // missing bitmap or message, does nothing.
                when (state.failedActionType) {
                    app.home.state.ActionType.IMAGE_DESCRIPTION -> {
                        state.currentImageBitmap?.let { viewModel.describeImage(it) }
                    }
                    app.home.state.ActionType.CHAT -> {
                        state.failedMessageContent?.let { content ->
                            viewModel.viewModelScope.launch {
                                ContinueChatJob(viewModel, content).run()
                            }
                        }
                    }
                    else -> {}
                }
            }
            2 -> {
                viewModel.viewModelScope.launch {
                    ImageCaptureJob(viewModel).run()
                }
            }
            3 -> { viewModel.resetCamera() }
            4 -> { viewModel.resetCamera() }
            5 -> {
                viewModel.viewModelScope.launch {
                    ResetCaptureJob(viewModel).run()
                }
            }
            6 -> { viewModel.viewModelScope.launch { RefreshPreferencesJob(viewModel).run() } }
            7 -> { viewModel.viewModelScope.launch { SyncClockJob(viewModel).run() } }
            8 -> { viewModel.viewModelScope.launch { SyncTimestampJob(viewModel).run() } }
            9 -> {
                // Flips between the two selectors; any other current value becomes x.q_2.c.
                viewModel.uiState.update {
                    it.copy(
                        currentCameraSelector = if (it.currentCameraSelector == x.q_2.c)
                            x.q_2.b
                        else
                            x.q_2.c
                    )
                }
            }
            10 -> {
                viewModel.uiState.update {
                    it.copy(showPrePromptInput = !it.showPrePromptInput)
                }
            }
            11 -> {
                viewModel.uiState.update {
                    // Cycles 0, 3, 5, 10, 15 and back to 0; an unlisted value also resets to 0.
                    val next = when (it.timerSeconds) {
                        0 -> 3
                        3 -> 5
                        5 -> 10
                        10 -> 15
                        else -> 0
                    }
                    // The timer counts as enabled exactly when the next value is positive, so 15
                    // wraps to 0 and disables it.
                    it.copy(isTimerEnabled = next > 0, timerSeconds = next)
                }
            }
            12 -> {
                viewModel.uiState.update {
                    // Cycles 0, 1, 2 and back to 0; an out-of-range mode also falls back to 0.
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
                    CaptureTriggerJob(viewModel).run()
                }
            }
            14 -> {
                viewModel.viewModelScope.launch {
                    CaptureTriggerJob(viewModel).run()
                }
            }
            else -> viewModel.clearResult()
        }
    }

}
