// Stands for androidx.compose.animation.core.Animatable of an Offset: d() is its value, e snapTo.
package h0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

typealias d_2 = Animatable<Offset, AnimationVector2D>

fun d_2.d(): Offset = value

suspend fun d_2.e(target: Offset) = snapTo(target)
