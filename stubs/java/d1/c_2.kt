// Stands for androidx.compose.ui.geometry.OffsetKt: M is isSpecified.
package d1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

object c_2 {
    fun M(offset: Offset): Boolean = offset.isSpecified
}
