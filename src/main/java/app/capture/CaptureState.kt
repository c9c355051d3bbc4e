/*
 * Home screen state as a sealed class, so a when over it needs only these two cases.
 */
package app.capture

import android.graphics.Bitmap
import android.net.Uri

/**
 * What the home screen shows: the camera (Initial), or a described image with its description and
 * the Uri it was saved under.
 */
sealed class CaptureState {
    data object Initial : CaptureState()

    /**
     * The bitmap is held in memory alongside the description and the saved Uri.
     */
    data class ImageCaptured(val bitmap: Bitmap, val description: String, val uri: Uri) : CaptureState()
}
