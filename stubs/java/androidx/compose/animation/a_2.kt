// Stands for animation's AnimatedVisibilityKt: a is Transition.AnimatedVisibility with a shouldDisposeBlock (AnimatedEnterExitImpl, internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation

import K0.asContent
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object a_2 {
    @Composable
    fun a(
        transition: Transition<Any?>, visible: Function1<Any?, Any?>, modifier: Modifier, enter: EnterTransition,
        exit: ExitTransition, shouldDisposeBlock: Function2<Any?, Any?, Unit>, content: Function3<*, *, *, *>,
    ) = AnimatedEnterExitImpl(
        transition, { visible(it) as Boolean }, modifier, enter, exit,
        { current, target -> (shouldDisposeBlock as Function2<Any?, Any?, Any?>)(current, target) as Boolean }, null,
        content.asContent<@Composable AnimatedVisibilityScope.() -> Unit>(),
    )
}
