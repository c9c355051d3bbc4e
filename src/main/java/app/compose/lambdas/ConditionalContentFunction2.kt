package app.compose.lambdas

import C0.N
import C0.T
import C0.q
import C0.z
import app.compose.content
import kotlin.jvm.internal.Lambda

/**
 * Picks one of two layouts: without [firstSlot] always the second one,
 * otherwise [alternateLayout] decides.
 */
class ConditionalContentFunction2(
    val firstSlot: ((Any?, Any?) -> Any?)?,
    val content: K0.a_2,
    val secondSlot: (Any?, Any?) -> Any?,
    val style: u1.I_2,
    val firstValue: Long,
    val secondValue: Long,
    val alternateLayout: Boolean,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as C0.p_2
        // When the low two bits of arg2 equal 2 and z() allows it, the body is skipped.
        if (((arg2 as Number).toInt() and 3) == 2 && composer.z()) {
            composer.N()
        } else {
            // Each branch opens a group with its own key through T and closes it with q(false).
            // The keys must stay distinct so the composer can tell the branches apart.
            if (firstSlot == null) {
                composer.T(-2104362406)
                // With no first slot, null is passed.
                composer.content { A0.A2_2.d(content, null, secondSlot, style, firstValue, secondValue) }
                composer.q(false)
            } else if (alternateLayout) {
                composer.T(-2104362092)
                composer.content { A0.A2_2.c(content, firstSlot, secondSlot, style, firstValue, secondValue) }
                composer.q(false)
            } else {
                composer.T(-2104361812)
                composer.content { A0.A2_2.d(content, firstSlot, secondSlot, style, firstValue, secondValue) }
                composer.q(false)
            }
        }
        return Unit
    }
}
