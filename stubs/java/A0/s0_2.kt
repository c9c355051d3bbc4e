// Stands for material3's MappedInteractionSource state: a is the offset taken off each press, b maps original presses to shifted ones.
package A0

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

class s0_2(val a: Offset) {
    val b = HashMap<PressInteraction.Press, PressInteraction.Press>()
}
