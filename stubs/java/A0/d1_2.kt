// Stands for material3's outline cutout: draws an outlined field's container with a gap where the label sits on the outline.
package A0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class d1_2(val labelSize: Size, val padding: PaddingValues) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        if (labelSize.width <= 0f) return drawContent()
        val gap = e1_2.a.dp.toPx()
        val start = (padding.calculateStartPadding(layoutDirection).toPx() - gap).coerceAtLeast(0f)
        val end = start + labelSize.width + 2 * gap
        val left = if (layoutDirection == LayoutDirection.Rtl) size.width - end else start
        val right = if (layoutDirection == LayoutDirection.Rtl) size.width - start else end
        clipRect(left, -labelSize.height / 2, right, labelSize.height / 2, ClipOp.Difference) { this@with.drawContent() }
    }
}
