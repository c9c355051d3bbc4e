// Stands for Coil's coil.size.Size and coil.size.Dimension under their shrunken names.
package sizing

import coil.size.Dimension
import coil.size.Size

typealias SizeRange = Size

typealias SizeValue = Dimension.Pixels

val Size.Companion.UNSPECIFIED: Size
    get() = Size.ORIGINAL

object SizeDefaults {
    val UNDEFINED: Dimension = Dimension.Undefined
}
