// Stands for material ripple's state layer defaults: a is the short tween used where no other spec applies.
package z0

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

object t_2 {
    val a = TweenSpec<Float>(durationMillis = 15, easing = LinearEasing)
}
