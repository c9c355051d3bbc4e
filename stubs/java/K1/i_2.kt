// Stands for an R8-merged group of draw lambdas; kind 2 draws a text field's content, then its cursor at the selection start.
package K1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

class i_2(
    val cursor: u0.m_2, val offsetMapping: OffsetMapping, val value: TextFieldValue, val state: s0.Q_2,
    val brush: Brush, val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = cursor.alpha
        if (alpha != 0f) {
            val offset = offsetMapping.originalToTransformed(value.selection.start)
            val rect = state.layoutResult?.getCursorRect(offset) ?: Rect.Zero
            val width = 2.dp.toPx()
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
        }
    }
}
