// Stands for an unidentified camera-view piece whose d.g() gives a future.
package Z

import com.google.common.util.concurrent.ListenableFuture

class g_2(@JvmField val d: Source) {
    fun interface Source {
        fun g(): ListenableFuture<*>?
    }
}
