// Stands for kotlinx.coroutines.CoroutineScope.
package N4

typealias z_2 = kotlinx.coroutines.CoroutineScope
