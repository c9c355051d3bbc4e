// Stands for androidx.compose.ui.graphics.drawscope.DrawScope; n is drawCircle and g0 drawPath with a brush (the other values take their defaults).
package X0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

typealias d_2 = DrawScope

fun DrawScope.Companion.n(scope: DrawScope, color: Color, radius: Float, center: Long, style: DrawStyle, mask: Int) =
    scope.drawCircle(color, radius, style = style)

fun DrawScope.Companion.g0(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawPath(path, brush)
