// Stands for material ripple's state-layer fade in: animates the layer's opacity to the target alpha.
package z0

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

class x_2(val layer: X1.h, val target: Float, val spec: AnimationSpec<Float>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha.animateTo(target, spec)
    }
}
