// Stands for androidx.camera.core.impl.utils.futures.Futures: i transformAsync, e nonCancellationPropagating, d immediateFuture.
package D

import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object n_2 {
    @JvmStatic
    fun <I, O> i(input: ListenableFuture<I>, function: AsyncFunction<in I, out O>, executor: Executor): ListenableFuture<O> =
        Futures.transformAsync(input, function, executor)

    @JvmStatic
    fun <V> e(future: ListenableFuture<V>): ListenableFuture<V> = Futures.nonCancellationPropagating(future)

    /**
     * d(null) makes a new p_2, not N; CameraX shares one null future.
     */
    @JvmStatic
    fun d(value: Any?): p_2 = p_2(Futures.immediateFuture(value))
}
