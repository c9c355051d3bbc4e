// Stands for an R8-merged foundation-layout facade: c calculateEndPadding, d calculateStartPadding, h and i Modifier.padding (dp;
// the mask marks defaults, which are 0 dp), k Modifier.width(IntrinsicSize.Max),
// e Modifier.padding(PaddingValues).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {
    fun c(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateEndPadding(layoutDirection)

    fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateStartPadding(layoutDirection)

    fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    fun k(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)

    fun e(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}
