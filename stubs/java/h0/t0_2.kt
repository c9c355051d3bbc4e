// Stands for Transition.animateTo's frame loop (the coroutine its DisposableEffect launches): each frame drives the transition
// unless it is being seeked.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class t0_2(private val transition: v0_2, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val durationScale = scope.coroutineContext.durationScale
        while (scope.isActive) {
            withFrameNanos { if (!transition.isSeeking) transition.onFrame(it, durationScale) }
        }
    }
}
