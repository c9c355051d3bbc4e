// Stands for androidx.camera.core.impl.utils.Threads: i() is checkMainThread().
package B

import androidx.camera.core.impl.utils.Threads

object q_2 {
    @JvmStatic
    fun i() = Threads.checkMainThread()
}
