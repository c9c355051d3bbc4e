// Stands for material3 AndroidMenu_androidKt: selectableItem is DropdownMenuItem.
package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object Controls {
    @Composable
    fun selectableItem(
        text: ComposableLambda, onClick: () -> Any?, modifier: Modifier, leadingIcon: Any?, trailingIcon: Any?,
        enabled: Boolean, colors: MenuItemColors, contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource,
    ) = DropdownMenuItem(
        text as @Composable () -> Unit, { onClick() }, modifier, leadingIcon as (@Composable () -> Unit)?,
        trailingIcon as (@Composable () -> Unit)?, enabled, colors, contentPadding, interactionSource,
    )
}
