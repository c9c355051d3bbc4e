// Stands for camera2's FocusMeteringControl (RestrictTo, its members internal): b its executor, e(completer) triggerAePrecapture, startFocusAndMetering its executor step.
package q

import java.util.concurrent.Executor

abstract class r0_2(@JvmField val b: Executor) {
    abstract fun e(completer: L1.i_2?)

    abstract fun startFocusAndMetering(completer: L1.i_2?, action: androidx.camera.core.FocusMeteringAction?)
}
