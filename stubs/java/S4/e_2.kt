// Stands for kotlinx.coroutines.CoroutineScope.
package S4

typealias e_2 = kotlinx.coroutines.CoroutineScope
