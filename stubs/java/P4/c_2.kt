// Stands for kotlinx.coroutines' BufferedChannel as a Channel: h(cause, cancel) closes it (or cancels), j() is tryReceive in its
// unboxed form (the element, or the i_2 marker once there is none).
package P4

import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException

typealias c_2 = Channel<Any?>

fun c_2.h(cause: Throwable?, cancel: Boolean): Boolean =
    if (cancel) true.also { cancel(cause as? CancellationException) } else close(cause)

fun c_2.j(): Any? = tryReceive().let { if (it.isSuccess) it.getOrThrow() else i_2() }
