// Stands for VideoCapture's stream-update CameraCaptureCallback: completes the completer when a result carries its tag, then leaves the session config.
package R

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.atomic.AtomicBoolean

class w_2(@JvmField val a: AtomicBoolean, @JvmField val b: L1.i_2?, @JvmField val c: z.E0_2) : CameraCaptureCallback() {
    override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
        if (a.get()) return
        val tag = cameraCaptureResult.tagBundle.getTag("androidx.camera.video.VideoCapture.streamUpdate")
        if (tag != null && tag as Int == b.hashCode() && b!!.set(null) && !a.getAndSet(true)) {
            CameraXExecutors.mainThreadExecutor().execute { c.b.builder.removeCameraCaptureCallback(this) }
        }
    }
}
