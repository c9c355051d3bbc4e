// Stands for compose-ui's layout modifiers facade: b is Modifier.layout(measure), c Modifier.layoutId(id).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

object a_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(measure: Function3<Any?, Any?, Any?, Any?>): Modifier =
        Modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
