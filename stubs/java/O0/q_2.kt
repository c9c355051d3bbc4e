// Stands for androidx.compose.ui.Modifier.
package O0

typealias q_2 = androidx.compose.ui.Modifier

fun androidx.compose.ui.Modifier.j(other: androidx.compose.ui.Modifier) = then(other)
