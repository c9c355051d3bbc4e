// Stands for androidx.compose.animation.SizeTransform; b is its createAnimationSpec.
package g0

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

typealias I_2 = SizeTransform

val I_2.b: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> get() = { initial, target -> createAnimationSpec(initial, target) }
