// Stands for CameraX's HandlerScheduledFuture (package-private there): reference holds the completer until the callable has run.
package app.chat.ui

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

class HandlerCallback(private val callable: Callable<*>) : Runnable {
    @JvmField
    val reference = AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>()

    override fun run() {
        val completer = reference.getAndSet(null) ?: return
        try {
            completer.set(callable.call())
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
