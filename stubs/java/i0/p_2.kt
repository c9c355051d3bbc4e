// Stands for foundation's BackgroundNode (private there): b0 its shape; a shape's b(size, layoutDirection, density) is createOutline.
package i0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class p_2 {
    abstract val b0: Shape
}

fun Shape.b(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = createOutline(size, layoutDirection, density)
