package app.compose.lambdas

import androidx.compose.foundation.layout.a_2
import base.VoidResult
import functions.Callback2
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import runtime.ComposeContext
import runtime.isSkipping
import spacing.FixedPadding
import spacing.Insets
import spacing.InsetsPadding
import unit.DensityScope
import unit.toDp

/**
 * Both variants run the same body. Padding comes from the insets, but the top or bottom is
 * replaced by a spacing value when items occupy that edge.
 */
class FieldLayoutContent(
    @JvmField val insets: Insets,
    @JvmField val density: DensityScope,
    @JvmField val startItems: ArrayList<*>,
    @JvmField val startSpacing: Int,
    @JvmField val endItems: ArrayList<*>,
    @JvmField val endSpacing: Int?,
    @JvmField val content: ComposableBlock,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Callback2 {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = first as ComposeContext
                if (((second as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = InsetsPadding(insets, density)
                    // Com itens no topo, o espaçamento informado substitui o inset superior
                    val top = if (startItems.isEmpty()) padding.top() else density.toDp(startSpacing)
                    val spacing = endSpacing
                    // Com itens na base, o espaçamento informado substitui o inset inferior
                    val bottom = if (endItems.isNotEmpty() && spacing != null) {
                        density.toDp(spacing)
                    } else {
                        padding.bottom()
                    }
                    val start = a_2.d(padding, density.layoutDirection)
                    val end = a_2.c(padding, density.layoutDirection)
                    val resolvedPadding = FixedPadding(start, top, end, bottom)
                    // Content receives the fully resolved padding with changed flags of 0, so it
                    // is never told that the padding is unchanged.
                    content.invoke(resolvedPadding, composer, 0)
                }
                return VoidResult.VALUE
            }
            else -> {
                // Any variant other than 0 lands here and computes exactly what variant 0 does.
                val composer = first as ComposeContext
                if (((second as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = InsetsPadding(insets, density)
                    val top = if (startItems.isEmpty()) padding.top() else density.toDp(startSpacing)
                    val spacing = endSpacing
                    val bottom = if (endItems.isNotEmpty() && spacing != null) {
                        density.toDp(spacing)
                    } else {
                        padding.bottom()
                    }
                    val start = a_2.d(padding, density.layoutDirection)
                    val end = a_2.c(padding, density.layoutDirection)
                    val resolvedPadding = FixedPadding(start, top, end, bottom)
                    content.invoke(resolvedPadding, composer, 0)
                }
                return VoidResult.VALUE
            }
        }
    }
}
