// Stands for androidx.compose.runtime.State.
package C0

typealias G_2 = androidx.compose.runtime.State<Any?>
