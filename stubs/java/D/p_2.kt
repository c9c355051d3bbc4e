// Stands for CameraX's ImmediateFuture: p_2(1, e) a failed future, N the succeeded null future (D.n_2.d makes others).
package D

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

class p_2 internal constructor(future: ListenableFuture<Any?>) : ListenableFuture<Any?> by future {
    constructor(kind: Int, cause: Throwable) : this(Futures.immediateFailedFuture<Any?>(cause))

    companion object {
        @JvmField
        val N = p_2(Futures.immediateFuture<Any?>(null))
    }
}
