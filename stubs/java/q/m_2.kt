// Stands for camera2's Camera2CameraControlImpl (its members used here are internal): c its executor, h its focus-metering control, p/removeCaptureResultListener, updateSessionConfigSynchronous.
package q

import java.util.concurrent.Executor

abstract class m_2(@JvmField val c: Executor, @JvmField val h: r0_2) {
    abstract fun p(listener: S_2)

    abstract fun removeCaptureResultListener(listener: S_2)

    abstract fun updateSessionConfigSynchronous(): Long
}
