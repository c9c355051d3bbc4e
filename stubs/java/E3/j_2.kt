// Stands for an R8-merged group of effect results: on dispose, kind 1 removes a lifecycle observer, kind 2 an entry from
// its registry (app.core.I_2), kind 3 a child transition,
// kind 4 a deferred animation and kind 5 an animation from their transition.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package E3

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class j_2(val owner: Any?, val kind: Int, val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> (owner as Lifecycle).removeObserver(item as LifecycleObserver)
            2 -> (owner as app.core.I_2).a.entries.remove(item)
            3 -> (owner as Transition<Any?>).removeTransition(item as Transition<*>)
            4 -> (owner as Transition<Any?>).removeAnimation(item as Transition<Any?>.DeferredAnimation<*, *>)
            5 -> (owner as Transition<Any?>).removeAnimation(item as Transition<Any?>.TransitionAnimationState<*, *>)
        }
    }
}
