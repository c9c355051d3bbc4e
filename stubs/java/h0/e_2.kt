// Stands for androidx.compose.animation.core.AnimationSpecKt: m is spring() with its defaults.
package h0

import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

object e_2 {
    fun m(dampingRatio: Float, visibilityThreshold: Any?, mask: Int) = spring<IntSize>()
}
