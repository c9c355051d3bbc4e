// Stands for androidx.camera.core.impl.SessionConfig.Builder as VideoCapture uses it: b its capture-config side, whose g is the tag bundle and b(callback) adds a capture callback.
package z

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig

class E0_2(builder: SessionConfig.Builder) {
    @JvmField
    val b = CaptureSide(builder)

    class CaptureSide(@JvmField val builder: SessionConfig.Builder) {
        @JvmField
        val g = m0_2()

        fun b(callback: CameraCaptureCallback) = builder.addCameraCaptureCallback(callback)
    }
}
