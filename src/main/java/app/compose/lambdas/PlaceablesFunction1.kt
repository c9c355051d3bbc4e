/*
 * Places up to three placeables in one placement pass. start always goes at x 0 and startY; middle
 * and end go at their captured offsets only when they are non-null. placeRelative mirrors x in
 * right-to-left layouts.
 */
package app.compose.lambdas

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class PlaceablesFunction1(
    val start: Placeable,
    val startY: Int,
    val middle: Placeable?,
    val middleX: Int,
    val middleY: Int,
    val end: Placeable?,
    val endX: Int,
    val endY: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val scope = arg as Placeable.PlacementScope
        with(scope) { start.placeRelative(0, startY) }
        if (middle != null) {
            with(scope) { middle.placeRelative(middleX, middleY) }
        }
        if (end != null) {
            with(scope) { end.placeRelative(endX, endY) }
        }
        return Unit
    }
}
