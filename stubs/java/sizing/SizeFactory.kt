// Stands for material-icons' BuildKt: the cached Icons.Filled.Build (filledBuild).
package sizing

import androidx.compose.ui.graphics.vector.ImageVector

object SizeFactory {
    @JvmField
    var filledBuild: ImageVector? = null
}
