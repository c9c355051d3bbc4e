// Stands for kotlinx.coroutines.CoroutineStart.
package N4

typealias A_2 = kotlinx.coroutines.CoroutineStart
