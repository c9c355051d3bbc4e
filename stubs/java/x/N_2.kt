// Stands for androidx.camera.core.ImageCaptureException with ERROR_UNKNOWN, as imagecapture.CaptureNode raises it.
package x

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

class N_2(message: String, cause: Throwable?) : ImageCaptureException(ImageCapture.ERROR_UNKNOWN, message, cause)
