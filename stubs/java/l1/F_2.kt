// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope; b() is drawContent, L its draw scope, whose d() is its size.
package l1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias F_2 = ContentDrawScope

fun F_2.b() = drawContent()

val F_2.L: DrawScope get() = this

fun DrawScope.d(): Size = size
