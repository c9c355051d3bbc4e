// Stands for an R8-merged group of Function2 lambdas; kind 13 appends a header's values to a Ktor HeadersBuilder (appendAll),
// kind 14 is AnimatedContent's shouldDisposeBlock for a child's exit.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition
import io.ktor.http.HeadersBuilder

class y_2(val kind: Int, val value: Any?) : (Any?, Any?) -> Any? {
    /** A child goes once it has left and stays gone, unless its exit holds it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(current: Any?, target: Any?): Any? =
        if (kind == 13) (value as HeadersBuilder).appendAll(current as String, target as List<String>)
        else current == EnterExitState.PostExit && target == EnterExitState.PostExit && !(value as ExitTransition).data.hold
}
