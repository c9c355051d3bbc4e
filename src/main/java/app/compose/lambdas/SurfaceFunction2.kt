package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.content
import kotlin.jvm.internal.Lambda

class SurfaceFunction2(
    val enabled: Boolean,
    val onClick: () -> Any?,
    val modifier: Modifier,
    val elevation: Long,
    val shape: i0.x0,
    val border: K1.G_2,
    val content: ComposableLambda,
    val flags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        // Bit 0 is set on the flags before V. The surface is called again with the same captured
        // arguments.
        val updatedFlags = C0.d_2.V(flags or 1)
        composer.content(updatedFlags) { A0.c0_2.c(enabled, onClick, modifier, elevation, shape, border, content) }
        return Unit
    }
}
