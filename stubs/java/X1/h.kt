// Stands for material ripple's StateLayer: b the ripple alphas, d the hover, focus and drag interactions, e the shown one, alpha its animated opacity.
package X1

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State

class h(val b: State<RippleAlpha>) {
    val d = ArrayList<Interaction>()
    var e: Interaction? = null
    val alpha = Animatable(0f)
}
