// Stands for androidx.compose.ui.graphics.TransformOriginKt: pack is TransformOrigin(pivotFractionX, pivotFractionY).
package graphics

import androidx.compose.ui.graphics.TransformOrigin

object Origins {
    fun pack(pivotFractionX: Float, pivotFractionY: Float) = TransformOrigin(pivotFractionX, pivotFractionY)
}
