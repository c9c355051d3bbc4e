// Stands for androidx.compose.runtime.BroadcastFrameClock's state (private there): M its lock, O the frame awaiters, Q whether any wait.
package C0

import java.util.concurrent.atomic.AtomicInteger

class g_2 {
    val M = Any()
    val O = ArrayList<Any?>()
    val Q = AtomicInteger(0)
}
