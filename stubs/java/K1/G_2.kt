// Stands for androidx.compose.ui.window.PopupProperties.
package K1

typealias G_2 = androidx.compose.ui.window.PopupProperties
