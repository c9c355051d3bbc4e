/*
 * Composable body of a snackbar, called with the composer and a Number of changed flags. Unless
 * the call can be skipped, it reads the theme's typography, makes bodyMedium the local text style
 * and composes ConditionalContentFunction2 under it. That row content receives the action, text,
 * dismiss action, the labelLarge style, both content colours and actionOnNewLine unchanged from
 * the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.compose.lambdas

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import app.compose.content
import K0.asContent
import kotlin.jvm.internal.Lambda

/** A snackbar's content: its text with the action and dismiss action, in the snackbar's text styles. */
class SnackbarContent(
    @JvmField val action: ((Any?, Any?) -> Any?)?,
    @JvmField val text: ComposableLambda,
    @JvmField val dismissAction: (Any?, Any?) -> Any?,
    @JvmField val actionContentColor: Long,
    @JvmField val dismissActionContentColor: Long,
    @JvmField val actionOnNewLine: Boolean,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        // The second argument must be a Number or the cast throws; when its low two bits equal 2
        // and the composer is skipping, the previous result stands, for example with 6.
        if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val typographyLocal = LocalTypography
            // The text and action styles both come from the current typography: bodyMedium for
            // the text and labelLarge for the action.
            val textStyle = composer.consume(typographyLocal).bodyMedium
            val actionTextStyle = composer.consume(typographyLocal).labelLarge
            // The text style becomes the content's local text style
            val binding = LocalTextStyle provides textStyle
            // Only the text style is provided as the local text style. The action style is handed
            // to the row content directly, so the action does not inherit the text style.
            composer.content {
                // composableLambda keeps one lambda instance under the fixed key and refreshes its
                // block on every call, so the row always sees the current captured values.
                CompositionLocalProvider(
                    binding,
                    content = composableLambda(
                        composer, 835891690, true,
                        ConditionalContentFunction2(action, text, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor, actionOnNewLine)
                    ).asContent(),
                )
            }
        }
        // Both branches return Unit, which is what the two-argument function type returns.
        return Unit
    }
}
