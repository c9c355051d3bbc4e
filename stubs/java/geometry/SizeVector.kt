// Stands for Compose's androidx.compose.ui.geometry.Size under its shrunken name, with the packed
// float pair read the way Size itself reads it (width in the high 32 bits, height in the low).
package geometry

import androidx.compose.ui.geometry.Size

typealias SizeVector = Size

val Size.packedValue: Long
    get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

fun Size.Companion.width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

fun Size.Companion.height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
