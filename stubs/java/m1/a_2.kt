// Stands for androidx.compose.ui.platform.AbstractComposeView.
package m1

typealias a_2 = androidx.compose.ui.platform.AbstractComposeView
