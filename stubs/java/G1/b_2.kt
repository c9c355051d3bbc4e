// Stands for androidx.compose.ui.unit.Density; A converts a dp value to pixels (toPx).
package G1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias b_2 = Density

fun Density.A(dp: Float): Float = Dp(dp).toPx()
