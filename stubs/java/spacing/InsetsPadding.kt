// Stands for androidx.compose.foundation.layout.WindowInsets.asPaddingValues(density), with top() and bottom().
package spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density

class InsetsPadding(insets: WindowInsets, density: Density) : PaddingValues by insets.asPaddingValues(density) {
    fun top() = calculateTopPadding()

    fun bottom() = calculateBottomPadding()
}
