// Stands for androidx.compose.ui.unit.IntRect; height() is its height.
package geometry

import androidx.compose.ui.unit.IntRect

typealias IntBounds = IntRect

fun IntBounds.height(): Int = height
