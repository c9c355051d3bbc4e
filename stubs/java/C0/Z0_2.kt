// Stands for androidx.compose.runtime.State.
package C0

typealias Z0_2 = androidx.compose.runtime.State<Any?>
