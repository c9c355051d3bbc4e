// Stands for androidx.compose.animation.core.Transition.DeferredAnimation.
package h0

typealias p0_2 = androidx.compose.animation.core.Transition<Any?>.DeferredAnimation<*, *>
