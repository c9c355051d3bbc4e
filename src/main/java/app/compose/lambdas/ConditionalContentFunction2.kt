package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextStyle
import app.compose.content
import kotlin.jvm.internal.Lambda

/**
 * Picks one of two snackbar layouts: without [action] always the single row, otherwise
 * [actionOnNewLine] decides whether the buttons go under the text.
 */
class ConditionalContentFunction2(
    val action: ((Any?, Any?) -> Any?)?,
    val text: ComposableLambda,
    val dismissAction: (Any?, Any?) -> Any?,
    val actionTextStyle: TextStyle,
    val actionContentColor: Long,
    val dismissActionContentColor: Long,
    val actionOnNewLine: Boolean,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        // When the low two bits of arg2 equal 2 and the composer is skipping, the body is skipped.
        if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each branch opens a group with its own key and closes it with endReplaceableGroup().
            // The keys must stay distinct so the composer can tell the branches apart.
            if (action == null) {
                composer.startReplaceableGroup(-2104362406)
                // With no first slot, null is passed.
                composer.content { A0.A2_2.d(text, null, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor) }
                composer.endReplaceableGroup()
            } else if (actionOnNewLine) {
                composer.startReplaceableGroup(-2104362092)
                composer.content { A0.A2_2.c(text, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor) }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-2104361812)
                composer.content { A0.A2_2.d(text, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor) }
                composer.endReplaceableGroup()
            }
        }
        return Unit
    }
}
