// Stands for a compose-ui/material facade: box is the dialog's content layout (DialogLayout, private there), visibilityIcon material's Visibility icon.
package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object Boxes {
    @Composable
    fun box(modifier: Modifier, content: ComposableLambda) = Box(modifier) { (content as @Composable () -> Unit)() }

    fun visibilityIcon() = Icons.Filled.Visibility
}
