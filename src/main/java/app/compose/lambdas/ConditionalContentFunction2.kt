package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextStyle
import app.compose.content
import kotlin.jvm.internal.Lambda

/**
 * Picks one of two layouts: without [firstSlot] always the second one,
 * otherwise [alternateLayout] decides.
 */
class ConditionalContentFunction2(
    val firstSlot: ((Any?, Any?) -> Any?)?,
    val content: ComposableLambda,
    val secondSlot: (Any?, Any?) -> Any?,
    val style: TextStyle,
    val firstValue: Long,
    val secondValue: Long,
    val alternateLayout: Boolean,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        // When the low two bits of arg2 equal 2 and the composer is skipping, the body is skipped.
        if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each branch opens a group with its own key and closes it with endReplaceableGroup().
            // The keys must stay distinct so the composer can tell the branches apart.
            if (firstSlot == null) {
                composer.startReplaceableGroup(-2104362406)
                // With no first slot, null is passed.
                composer.content { A0.A2_2.d(content, null, secondSlot, style, firstValue, secondValue) }
                composer.endReplaceableGroup()
            } else if (alternateLayout) {
                composer.startReplaceableGroup(-2104362092)
                composer.content { A0.A2_2.c(content, firstSlot, secondSlot, style, firstValue, secondValue) }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-2104361812)
                composer.content { A0.A2_2.d(content, firstSlot, secondSlot, style, firstValue, secondValue) }
                composer.endReplaceableGroup()
            }
        }
        return Unit
    }
}
