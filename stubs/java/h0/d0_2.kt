// Stands for androidx.compose.animation.core.SeekableTransitionState.
package h0

typealias d0_2 = androidx.compose.animation.core.SeekableTransitionState<Any?>
