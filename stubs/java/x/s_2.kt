// Stands for CameraX's init-and-retry Runnable (kind 1): runs CameraX.initAndRetryRecursively.
package x

import android.content.Context
import java.util.concurrent.Executor

class s_2(
    @JvmField val a: t_2,
    @JvmField val b: Context?,
    @JvmField val c: Executor,
    @JvmField val kind: Int,
    @JvmField val e: L1.i_2?,
    @JvmField val f: Long,
) : Runnable {
    override fun run() = a.initAndRetryRecursively(c, f, kind, b, e)
}
