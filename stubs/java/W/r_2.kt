// Stands for material ripple's RippleIndicationInstance: r adds a ripple for a press, z removes it, L is its state layer.
package W

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

abstract class r_2(val L: X1.h) {
    abstract fun r(press: PressInteraction.Press, scope: CoroutineScope)

    abstract fun z(press: PressInteraction.Press)
}
