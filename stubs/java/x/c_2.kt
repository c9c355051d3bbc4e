// Stands for an R8-merged static bucket: t is CallbackToFutureAdapter.getFuture, g and r are OkHttp's TaskLogger log and
// formatDuration, a is IntOffset(x, y), c navigation-compose's NavBackStackEntry.LocalOwnersProvider.
package x

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.unit.IntOffset
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import com.google.common.util.concurrent.ListenableFuture
import h5.d_2

object c_2 {
    @JvmStatic
    fun t(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture(resolver)

    @JvmStatic
    fun g(task: d_2.Task, queue: d_2.Queue, message: String) {
        d_2.i.fine("${queue.name} ${String.format("%-22s", message)}: ${task.name}")
    }

    @JvmStatic
    fun r(ns: Long): String {
        val s = when {
            ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
            ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
            ns <= 0 -> "${(ns - 500) / 1_000} µs"
            ns < 999_500 -> "${(ns + 500) / 1_000} µs"
            ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
            else -> "${(ns + 500_000_000) / 1_000_000_000} s "
        }
        return String.format("%6s", s)
    }

    fun a(x: Int, y: Int) = IntOffset(x, y)

    @Composable
    fun c(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: ComposableLambda) =
        entry.LocalOwnersProvider(saveableStateHolder, content as @Composable () -> Unit)
}
