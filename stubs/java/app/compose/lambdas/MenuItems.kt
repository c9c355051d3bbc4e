// Stands for material3 MenuKt: menuItem is DropdownMenuItemContent, which the public DropdownMenuItem shows as is; verticalPadding the menu's.
package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MenuItems {
    val verticalPadding = A0.A0_2.c.dp

    @Composable
    fun menuItem(
        text: ComposableLambda, onClick: () -> Any?, modifier: Modifier, leading: Any?, trailing: Any?, enabled: Boolean,
        colors: MenuItemColors, padding: PaddingValues, interactionSource: MutableInteractionSource,
    ) = Controls.selectableItem(text, onClick, modifier, leading, trailing, enabled, colors, padding, interactionSource)
}
