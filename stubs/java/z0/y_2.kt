// Stands for material ripple's state-layer fade out: animates the layer's opacity to 0.
package z0

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

class y_2(val layer: X1.h, val spec: AnimationSpec<Float>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha.animateTo(0f, spec)
    }
}
