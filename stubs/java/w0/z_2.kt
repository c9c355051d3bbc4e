// Stands for foundation's magnifier position animation: moves the animatable to the target with a spring.
package w0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class z_2(
    val animatable: Animatable<Offset, AnimationVector2D>, val target: Offset, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target, spring(stiffness = 1500f, visibilityThreshold = Offset(0.5f, 0.5f)))
    }
}
