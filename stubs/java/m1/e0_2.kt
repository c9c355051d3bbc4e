// Stands for androidx.compose.ui.platform.ClipboardManager.
package m1

typealias e0_2 = androidx.compose.ui.platform.ClipboardManager
