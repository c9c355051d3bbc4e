/*
 * Builds the padding handed to a content lambda that takes padding values. Start and end always
 * come from the window insets, resolved for the current layout direction. Top and bottom come from
 * those insets or from fixed pixel spacings, depending on whether the item list at that edge holds
 * anything. The object is a two-argument function that receives a Composer and changed flags and
 * reads density and layout direction from the captured measure scope. Both branches of the variant
 * switch run the same steps.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.SubcomposeMeasureScope
import kotlin.jvm.internal.Lambda

class FieldLayoutContent(
    @JvmField val insets: WindowInsets,
    @JvmField val density: SubcomposeMeasureScope,
    @JvmField val startItems: ArrayList<*>,
    @JvmField val startSpacing: Int,
    @JvmField val endItems: ArrayList<*>,
    @JvmField val endSpacing: Int?,
    @JvmField val content: ComposableLambda,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = first as Composer
                // When the masked changed flags equal 2 and the composer allows skipping, the
                // previous output is kept and no padding is computed.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The captured scope serves as the Density, giving dp values for all four
                    // edges before top or bottom are replaced.
                    val padding = insets.asPaddingValues(density)
                    // With items at the top, the given spacing replaces the top inset
                    val top = if (startItems.isEmpty()) padding.calculateTopPadding() else with(density) { startSpacing.toDp() }
                    val spacing = endSpacing
                    // With items at the bottom, the given spacing replaces the bottom inset
                    val bottom = if (endItems.isNotEmpty() && spacing != null) {
                        // Example: endSpacing 48 px at density 3 gives 16.dp. A null endSpacing
                        // falls back to the bottom inset even when endItems is non-empty.
                        with(density) { spacing.toDp() }
                    } else {
                        padding.calculateBottomPadding()
                    }
                    // Start and end are resolved against the scope's layout direction, so in a
                    // right-to-left layout the inset's right side becomes the start.
                    val start = padding.calculateStartPadding(density.layoutDirection)
                    val end = padding.calculateEndPadding(density.layoutDirection)
                    val resolvedPadding = PaddingValues(start, top, end, bottom)
                    // The content receives the combined padding with changed flags 0.
                    content.invoke(resolvedPadding, composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = insets.asPaddingValues(density)
                    // Same rule as variant 0: a non-empty startItems list replaces the top inset
                    // with startSpacing, converted from pixels.
                    val top = if (startItems.isEmpty()) padding.calculateTopPadding() else with(density) { startSpacing.toDp() }
                    val spacing = endSpacing
                    val bottom = if (endItems.isNotEmpty() && spacing != null) {
                        with(density) { spacing.toDp() }
                    } else {
                        padding.calculateBottomPadding()
                    }
                    val start = padding.calculateStartPadding(density.layoutDirection)
                    val end = padding.calculateEndPadding(density.layoutDirection)
                    val resolvedPadding = PaddingValues(start, top, end, bottom)
                    content.invoke(resolvedPadding, composer, 0)
                }
                return Unit
            }
        }
    }
}
