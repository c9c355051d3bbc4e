// Stands for compose-ui's vector defaults: defaultFillType is DefaultFillType (NonZero), as Java sees it.
package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object VectorConstants {
    @JvmField
    val defaultFillType: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0
}
