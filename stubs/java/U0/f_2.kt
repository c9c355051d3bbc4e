// Stands for androidx.compose.ui.geometry.Size; a_3 is the value itself.
package U0

import androidx.compose.ui.geometry.Size

typealias f_2 = Size

val Size.a_3: Size get() = this
