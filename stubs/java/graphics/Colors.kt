// Stands for androidx.compose.ui.graphics.Color's companion: BLACK is Color.Black, packed as Java callers read it.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()
}
