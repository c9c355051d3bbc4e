// Stands for the resolver of CameraX Futures.makeTimeoutFuture: the future's result, or null once timeoutMillis pass (kind 1).
package D

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class e_2(
    @JvmField val a: L1.l_2?,
    @JvmField val b: ScheduledExecutorService,
    @JvmField val c: Long,
    @JvmField val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val input = a!!.M
        Futures.propagate(input, completer)
        if (!input.isDone) {
            val timeout = b.schedule({ completer.set(null) }, c, TimeUnit.MILLISECONDS)
            input.addListener({ timeout.cancel(true) }, CameraXExecutors.directExecutor())
        }
        return "TimeoutFuture[$input]"
    }
}
