// Stands for androidx.compose.ui.Modifier.
package O0

typealias q_2 = androidx.compose.ui.Modifier
