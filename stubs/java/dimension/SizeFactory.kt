// Stands for the rounding of a Compose size in pixels to Coil's whole pixels.
package dimension

import kotlin.math.roundToInt

object SizeFactory {
    fun toPixels(value: Float): Int = value.roundToInt()
}
