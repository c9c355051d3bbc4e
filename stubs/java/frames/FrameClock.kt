// Stands for androidx.compose.ui.platform.AndroidUiDispatcher (private constructor there): dispatches on the handler; context is its frame clock on the choreographer.
package frames

import android.os.Handler
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class FrameClock(choreographer: Choreographer, handler: Handler) : CoroutineDispatcher() {
    private val dispatcher = handler.asCoroutineDispatcher()

    @JvmField
    val context: MonotonicFrameClock = AndroidUiFrameClock(choreographer)

    /**
     * Posts straight to the handler; AndroidUiDispatcher queues blocks and drains them from both
     * handler and choreographer callbacks.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    companion object {
        @JvmField
        val INSTANCE: Any = AndroidUiDispatcher.Companion
    }
}
