// Stands for an R8-merged CameraX Runnable: kind 5 VideoCapture's stream-update cancellation, 15 ScreenFlash's apply, 16 FocusMeteringControl's startFocusAndMetering step.
package I

import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.impl.CameraCaptureCallback
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class e_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            5 -> if (!(a as AtomicBoolean).get()) {
                (b as z.E0_2).b.builder.removeCameraCaptureCallback(c as CameraCaptureCallback)
            }
            15 -> (a as q.U_2).apply(b as AtomicReference<*>?, c as L1.i_2?)
            16 -> (a as q.r0_2).startFocusAndMetering(b as L1.i_2?, c as FocusMeteringAction?)
        }
    }
}
