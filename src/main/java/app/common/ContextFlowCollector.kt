/*
 * A FlowCollector that shows each emitted string as a short toast on the held context. kind is
 * stored but does not change what emit does.
 */
package app.common

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

/** Shows each message of the home screen's events as a short toast (kind 5, the one in use). */
class ContextFlowCollector(private val kind: Int, private val context: Context) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Toast needs a thread with a Looper, so the flow has to be collected on the main thread.
        Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
    }
}
