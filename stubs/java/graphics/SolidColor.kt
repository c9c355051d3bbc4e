// Stands for compose-ui's SolidColor brush, built from a packed color as Java builds it; brush is the real one.
package graphics

import androidx.compose.ui.graphics.Color

class SolidColor(color: Long) {
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
