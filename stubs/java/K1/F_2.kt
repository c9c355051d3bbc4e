// Stands for androidx.compose.ui.window.PopupPositionProvider.
package K1

typealias F_2 = androidx.compose.ui.window.PopupPositionProvider
