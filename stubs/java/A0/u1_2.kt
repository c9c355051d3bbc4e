// Stands for material3 RadioButtonKt: a is RadioButton without onClick, c its stroke width in dp.
package A0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object u1_2 {
    val c = 2f

    @Composable
    fun a(
        selected: Boolean, modifier: Modifier, enabled: Boolean, colors: RadioButtonColors,
        interactionSource: MutableInteractionSource,
    ) = RadioButton(selected, null, modifier, enabled, colors, interactionSource)
}
