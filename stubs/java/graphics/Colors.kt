// Stands for compose-ui's Color constants, as the packed value Java sees: BLACK is Color.Black.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()
}
