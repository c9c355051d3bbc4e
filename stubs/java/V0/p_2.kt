// Stands for androidx.compose.ui.graphics.Canvas.
package V0

typealias p_2 = androidx.compose.ui.graphics.Canvas
