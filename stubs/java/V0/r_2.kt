// Stands for androidx.compose.ui.graphics.Color; a is the value itself, c Color.White.
package V0

import androidx.compose.ui.graphics.Color

typealias r_2 = Color

val Color.a: Color get() = this

val Color.Companion.c: Color get() = White
