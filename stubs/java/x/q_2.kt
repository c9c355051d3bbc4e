// Stands for androidx.camera.core.CameraSelector's defaults: b the front camera, c the back camera.
package x

import androidx.camera.core.CameraSelector

object q_2 {
    val b: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    val c: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
}
