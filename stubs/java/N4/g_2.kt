// Stands for kotlinx.coroutines.CancellableContinuation.
package N4

typealias g_2 = kotlinx.coroutines.CancellableContinuation<Any?>
