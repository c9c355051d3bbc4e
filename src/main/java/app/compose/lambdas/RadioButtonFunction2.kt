/*
 * Lets the runtime restart a RadioButton's composition: each time this two-argument function is
 * called with the composer, the captured selected value, modifier, enabled flag, colors,
 * interaction source and flags are replayed into RadioButton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.content
import kotlin.jvm.internal.Lambda

/** Restart lambda of a RadioButton without onClick: calls it again with the same captured arguments. */
class RadioButtonFunction2(
    val selected: Boolean,
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: RadioButtonColors,
    val interactionSource: MutableInteractionSource,
    val flags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // The first argument must be the Composer, or the cast throws ClassCastException.
        val composer = arg1 as Composer
        // Bit 0 is set on the flags before updateChangedFlags, and the same captured arguments are
        // passed again.
        val updatedFlags = updateChangedFlags(flags or 1)
        // With a null onClick the button has no click handling of its own, so it only shows the
        // selected value captured here.
        composer.content(updatedFlags) { RadioButton(selected, null, modifier, enabled, colors, interactionSource) }
        return Unit
    }
}
