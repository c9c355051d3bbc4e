// Stands for the CameraCaptureCallback of Camera2CapturePipeline.submitStillCapture: completes a with the capture's outcome.
package q

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult

/**
 * kind goes unread, and a null a drops the outcome, unlike the library's callback, which always
 * completes its capture's future.
 */
class O_2(@JvmField val a: L1.i_2?, @JvmField val kind: Int) : CameraCaptureCallback() {
    override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
        a?.set(null)
    }

    override fun onCaptureFailed(captureConfigId: Int, failure: CameraCaptureFailure) {
        val message = "Capture request failed with reason " + failure.reason
        a?.setException(ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, message, null))
    }

    override fun onCaptureCancelled(captureConfigId: Int) {
        val message = "Capture request is cancelled because camera is closed"
        a?.setException(ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, message, null))
    }
}
