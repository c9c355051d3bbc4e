// Stands for navigation-compose's predictive-back step: seeks the back transition to the gesture's fraction towards the entry below.
package w2

import androidx.compose.animation.core.SeekableTransitionState
import kotlinx.coroutines.CoroutineScope

class u_2(val fraction: Float, val state: SeekableTransitionState<Any?>, val target: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.seekTo(fraction, target)
}
