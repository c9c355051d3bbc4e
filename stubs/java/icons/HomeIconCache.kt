// Stands for material-icons-core's HomeKt, whose private cache holds Icons.Filled.Home once built.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object HomeIconCache {
    @JvmField
    var filledHome: ImageVector? = null
}
