// Stands for androidx.compose.animation.core.Transition.TransitionAnimationState.
package h0

typealias s0_2 = androidx.compose.animation.core.Transition<Any?>.TransitionAnimationState<*, *>
