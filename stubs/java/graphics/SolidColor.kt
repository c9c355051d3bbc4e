// Stands for androidx.compose.ui.graphics.SolidColor, built from Java with a packed Color.
package graphics

import androidx.compose.ui.graphics.Color

class SolidColor(value: Long) {
    val brush = androidx.compose.ui.graphics.SolidColor(Color(value.toULong()))
}
