// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: a is addCancellationListener, b set, c setCancelled.
package L1

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

typealias i_2 = CallbackToFutureAdapter.Completer<Any?>

fun CallbackToFutureAdapter.Completer<Any?>.a(listener: Runnable, executor: Executor) =
    addCancellationListener(listener, executor)

fun CallbackToFutureAdapter.Completer<Any?>.b(value: Any?) = set(value)

fun CallbackToFutureAdapter.Completer<Any?>.c() = setCancelled()
