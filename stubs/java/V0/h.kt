// Stands for androidx.compose.ui.graphics.Path.
package V0

typealias h = androidx.compose.ui.graphics.Path
