// Stands for androidx.compose.animation.core.EasingKt: d is LinearEasing.
package h0

import androidx.compose.animation.core.LinearEasing

object z_2 {
    val d = LinearEasing
}
