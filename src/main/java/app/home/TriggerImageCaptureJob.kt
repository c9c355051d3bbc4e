/*
 * Only raises isCapturing in the UI state; it neither waits for the picture nor clears the flag
 * itself.
 */
package app.home

import kotlinx.coroutines.flow.update

/**
 * Asks the screen's camera for a picture. While isCapturing is set the camera takes one, clears
 * the flag (ViewModelActionLambda 5) and hands the bitmap to describeImage (ViewModelCallback 1).
 */
internal fun HomeViewModel.triggerImageCaptureJob() {
    _uiState.update { it.copy(isCapturing = true) }
}
