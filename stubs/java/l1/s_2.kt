// Stands for compose-ui's InnerNodeCoordinator (internal there): u0() its measure result, whose d() is placeChildren.
package l1

import androidx.compose.ui.layout.MeasureResult

abstract class s_2 {
    abstract fun u0(): MeasureResult
}

fun MeasureResult.d() = placeChildren()
