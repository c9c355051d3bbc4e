// Stands for androidx.camera.core.impl.CaptureConfig.Builder; b(callback) is addCameraCaptureCallback.
package q

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CaptureConfig

typealias X_2 = CaptureConfig.Builder

fun CaptureConfig.Builder.b(callback: CameraCaptureCallback) = addCameraCaptureCallback(callback)
