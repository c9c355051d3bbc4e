package app.compose.lambdas

import app.compose.content
import base.VoidResult
import functions.Callback2
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import runtime.ComposeContext
import runtime.ComposeHelpers
import runtime.isSkipping
import runtime.read
import tokens.TypeTokens

class SurfaceContent(
    @JvmField val icon: Callback2,
    @JvmField val title: ComposableBlock,
    @JvmField val text: Callback2,
    @JvmField val color: Long,
    @JvmField val contentColor: Long,
    @JvmField val enabled: Boolean,
) : Lambda<Any?>(2), Callback2 {

    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as ComposeContext
        if (((second as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val typeScaleLocal = TypeStyles.localTypeScale
            // The title and body styles both come from the current type scale, through the title
            // token and token 10.
            val titleStyle = TypeStyles.styleFor(composer.read(typeScaleLocal) as TypeScale, TypeTokens.title)
            val bodyStyle = TypeStyles.styleFor(composer.read(typeScaleLocal) as TypeScale, 10)
            // O estilo do título passa a ser o estilo de texto local do conteúdo
            val binding = TextElements.localStyle.bind(titleStyle)
            // Only the title style is provided as the local text style. The body style is handed
            // to the header content directly, so the body text does not inherit the title style.
            composer.content {
                ComposeHelpers.provide(
                    binding,
                    ComposableLambdas.remember(
                        835891690, composer,
                        ConditionalContentFunction2(icon, title, text, bodyStyle, color, contentColor, enabled)
                    ),
                )
            }
        }
        return VoidResult.VALUE
    }
}
