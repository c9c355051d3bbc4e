// Stands for an effect result with nothing to undo (onDispose {}).
package K1

import androidx.compose.runtime.DisposableEffectResult

class k_2 : DisposableEffectResult {
    override fun dispose() {}
}
