// Stands for androidx.camera.core.impl.utils.futures.AsyncFunction; b(input) is apply(input).
package D

import androidx.camera.core.impl.utils.futures.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

interface a_2 : AsyncFunction<Any?, Any?> {
    fun b(o: Any?): d3.a_2?

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> = b(input) as ListenableFuture<Any?>
}
