// Stands for androidx.compose.runtime.Recomposer's shutdown state (private there): b its state lock, d the close cause, r its state flow.
package C0

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

class A0_2 {
    val b = Any()
    var d: Throwable? = null
    /**
     * The flow starts at Idle, where Recomposer's state flow starts at Inactive.
     */
    val r = MutableStateFlow(Recomposer.State.Idle)
}

/** Sets [update] when [expected] is null, else only while the flow still holds [expected]. */
fun <T> MutableStateFlow<T>.k(expected: T?, update: T): Boolean =
    if (expected == null) true.also { value = update } else compareAndSet(expected, update)
