// Stands for androidx.compose.ui.unit.Dp; L is its value.
package G1

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

val Dp.L: Float get() = value
