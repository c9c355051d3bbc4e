// Stands for androidx.compose.animation.core.Transition: f() its segment, d a State of its target state, j its child transitions, i its animations.
package h0

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

typealias v0_2 = Transition<Any?>

fun v0_2.f(): Transition.Segment<Any?> = segment

val v0_2.d: State<Any?>
    get() = object : State<Any?> {
        override val value get() = targetState
    }

/** The child transitions and animations, which the transition keeps in mutable lists. */
@Suppress("UNCHECKED_CAST")
val v0_2.j get() = transitions as MutableList<Any?>

@Suppress("UNCHECKED_CAST")
val v0_2.i get() = animations as MutableList<Any?>
