// Stands for androidx.compose.ui.graphics.Color; a is the value itself.
package V0

import androidx.compose.ui.graphics.Color

typealias r_2 = Color

val Color.a: Color get() = this
