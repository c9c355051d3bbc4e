package app.compose.lambdas

import C0.I
import C0.N
import C0.c0
import C0.f
import C0.h
import C0.z
import app.compose.content
import kotlin.jvm.internal.Lambda

/**
 * Two composable content lambdas merged into one class; [kind] selects the body.
 */
class ComposeFunction2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg1 as C0.p_2
                // When the low two bits of arg2 equal 2 and z() allows it, the body is skipped
                // through N() and not redrawn.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val content = fifth as K0.a_2
                    val state = first as app.core.M_2
                    val scope = third as i0.x0
                    composer.content { A0.A0_2.a(state, second as C0.d0_2, scope, fourth as O0.q_2, content) }
                }
                return Unit
            }
            else -> {
                val composer = arg1 as C0.p_2
                if (((arg2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val key = first as v2.k_2
                    val keyChanged = composer.h(key)
                    val entry = second as w2.o_2
                    val invalid = keyChanged or composer.f(entry)
                    // Remembered effect is rebuilt when either input changed
                    var effect = composer.I()
                    // The effect is rebuilt when key or entry changed, or when the slot still
                    // holds the C0.l_2.a placeholder. It is then stored through c0 for later
                    // passes.
                    if (invalid || effect === C0.l_2.a) {
                        effect = A0.w0_2(fourth as M0.t_2, key, entry, 21)
                        composer.c0(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    composer.content { C0.d_2.c(key, effect as (Any?) -> Any?) }
                    // The group key -497631156 is a fixed constant and has to stay the same across
                    // recompositions.
                    val content = K0.b_2.c(-497631156, composer, A0.d_2(fifth as w2.n_2, 16, key))
                    composer.content { x.c_2.c(key, third as L0.h, content) }
                }
                return Unit
            }
        }
    }
}
