// Stands for an R8-merged group of effect results; kind 0 is Transition.animateTo's (nothing to undo).
package h0

import androidx.compose.runtime.DisposableEffectResult

class u0_2(val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
