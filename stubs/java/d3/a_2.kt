// Stands for com.google.common.util.concurrent.ListenableFuture; a(listener, executor) is addListener.
package d3

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

typealias a_2 = ListenableFuture<*>

fun ListenableFuture<*>.a(listener: Runnable, executor: Executor) = addListener(listener, executor)
