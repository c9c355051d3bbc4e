// Stands for androidx.compose.ui.graphics.Brush.
package V0

typealias L_2 = androidx.compose.ui.graphics.Brush
