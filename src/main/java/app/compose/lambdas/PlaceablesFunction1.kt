package app.compose.lambdas

import j1.f
import kotlin.jvm.internal.Lambda

class PlaceablesFunction1(
    val start: j1.N_2,
    val startY: Int,
    val middle: j1.N_2?,
    val middleX: Int,
    val middleY: Int,
    val end: j1.N_2?,
    val endX: Int,
    val endY: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val scope = arg as j1.M_2
        // Start is always placed at x 0. Middle and end are placed only when non-null, each at its
        // own offsets.
        scope.f(start, 0, startY)
        val mid = middle
        if (mid != null) {
            scope.f(mid, middleX, middleY)
        }
        val last = end
        if (last != null) {
            scope.f(last, endX, endY)
        }
        return Unit
    }
}
