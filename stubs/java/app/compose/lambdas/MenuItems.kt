// Stands for material3 MenuKt: menuItem is DropdownMenuItemContent, which the public DropdownMenuItem shows as is.
package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object MenuItems {
    @Composable
    fun menuItem(
        text: ComposableLambda, onClick: () -> Any?, modifier: Modifier, leading: Any?, trailing: Any?, enabled: Boolean,
        colors: MenuItemColors, padding: PaddingValues, interactionSource: MutableInteractionSource,
    ) = Controls.selectableItem(text, onClick, modifier, leading, trailing, enabled, colors, padding, interactionSource)
}
