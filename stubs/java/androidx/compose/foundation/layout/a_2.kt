// Stands for an R8-merged foundation-layout facade: c calculateEndPadding, d calculateStartPadding.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object a_2 {
    fun c(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateEndPadding(layoutDirection)

    fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateStartPadding(layoutDirection)
}
