// Stands for androidx.compose.ui.graphics.SolidColor built from Java with a packed color.
package graphics

import androidx.compose.ui.graphics.Color

class SolidColor(color: Long) {
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
