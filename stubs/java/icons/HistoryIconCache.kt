// Stands for material-icons-extended's HistoryKt: the cached Icons.Filled.History (filledHistory).
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object HistoryIconCache {
    @JvmField
    var filledHistory: ImageVector? = null
}
