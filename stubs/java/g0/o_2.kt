// Stands for animation's AnimatedVisibilityScopeImpl (internal there): a is its targetSize.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

typealias o_2 = AnimatedVisibilityScope

val o_2.a: MutableState<IntSize> get() = (this as AnimatedVisibilityScopeImpl).targetSize
