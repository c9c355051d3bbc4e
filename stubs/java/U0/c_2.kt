// Stands for androidx.compose.ui.geometry.Offset: a is the value itself, g minus, e its y; U0.c_2(offset) boxes it.
package U0

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

val Offset.a: Offset get() = this

fun Offset.Companion.g(offset: Offset, other: Offset): Offset = offset - other

fun Offset.Companion.e(offset: Offset): Float = offset.y

