// Stands for androidx.compose.ui.geometry.Rect; h(offset) is translate by a packed offset.
package U0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect

fun Rect.h(offset: Long): Rect = translate(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
