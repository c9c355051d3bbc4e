// Stands for androidx.compose.animation.core.Transition.Segment: a() its initial state, c() its target state.
package h0

import androidx.compose.animation.core.Transition

typealias q0_2 = Transition.Segment<Any?>

fun q0_2.a(): Any? = initialState

fun q0_2.c(): Any? = targetState
