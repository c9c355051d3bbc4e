package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.content
import kotlin.jvm.internal.Lambda

class StyledContentFunction2(
    val enabled: Boolean,
    val modifier: Modifier,
    val selected: Boolean,
    val colors: A0.r1_2,
    val interactionSource: l0.k_2,
    val flags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        // Bit 0 is set on the flags before V, and the same captured arguments are passed again.
        val updatedFlags = C0.d_2.V(flags or 1)
        composer.content(updatedFlags) { A0.u1_2.a(enabled, modifier, selected, colors, interactionSource) }
        return Unit
    }
}
