// Stands for androidx.compose.ui.unit.IntSize: a is its packed value (width high, height low), G1.j_2(packed) unpacks one, G1.j_2.a(x, y) compares two packed sizes.
package G1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

operator fun IntSize.Companion.invoke(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())

fun IntSize.Companion.a(first: Long, second: Long) = first == second
