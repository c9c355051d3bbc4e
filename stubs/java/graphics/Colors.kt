// Stands for androidx.compose.ui.graphics.Color's constants as Java sees them (the packed value).
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()
}
