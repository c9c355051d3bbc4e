// Stands for androidx.camera.core.impl.utils.futures.FutureChain: b(future) is from(future).
package D

import androidx.camera.core.impl.utils.futures.FutureChain
import com.google.common.util.concurrent.ListenableFuture

object d_2 {
    @JvmStatic
    fun <V> b(future: ListenableFuture<V>): FutureChain<V> = FutureChain.from(future)
}
