// Stands for androidx.compose.ui.text.TextStyle.
package u1

typealias I_2 = androidx.compose.ui.text.TextStyle
