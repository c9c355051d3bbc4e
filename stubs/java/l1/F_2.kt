// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope; b() is drawContent.
package l1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias F_2 = ContentDrawScope

fun F_2.b() = drawContent()
