// Stands for androidx.compose.ui.graphics.drawscope.Stroke(width) (the other values take their defaults).
package X0

import androidx.compose.ui.graphics.drawscope.Stroke

fun h(width: Float, miter: Float, cap: Int, join: Int, mask: Int) = Stroke(width)
