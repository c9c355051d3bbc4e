@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import app.compose.content
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda shared by the two snackbar layouts; [kind] selects which one is called again.
 */
class DispatchFunction2(
    val text: ComposableLambda,
    val action: (Any?, Any?) -> Any?,
    val dismissAction: (Any?, Any?) -> Any?,
    val actionTextStyle: TextStyle,
    val actionContentColor: Long,
    val dismissActionContentColor: Long,
    val flags: Int,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Kind 0 calls the layout with the buttons under the text (A2_2.c), and every other kind the
     * single row (A2_2.d). Both pass the same captured
     * arguments and flags with bit 0 set through updateChangedFlags.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg1 as Composer
                val updatedFlags = updateChangedFlags(flags or 1)
                composer.content(updatedFlags) { A0.A2_2.c(text, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor) }
                return Unit
            }
            else -> {
                val composer = arg1 as Composer
                val updatedFlags = updateChangedFlags(flags or 1)
                composer.content(updatedFlags) { A0.A2_2.d(text, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor) }
                return Unit
            }
        }
    }
}
