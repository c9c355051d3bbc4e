// Stands for material-icons' private cache of the Filled.Info icon.
package iconcache

import androidx.compose.ui.graphics.vector.ImageVector

object InfoIconCache {
    @JvmField
    var filledInfo: ImageVector? = null
}
