// Stands for androidx.compose.ui.layout.SubcomposeMeasureScope.
package unit

typealias DensityScope = androidx.compose.ui.layout.SubcomposeMeasureScope

fun androidx.compose.ui.unit.Density.toDp(px: Int): androidx.compose.ui.unit.Dp = px.toDp()
