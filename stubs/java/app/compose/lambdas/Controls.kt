// Stands for material3 composables: selectableItem DropdownMenuItem, button Button, outlinedButton OutlinedButton, iconButton IconButton.
package app.compose.lambdas

import K0.asContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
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

    @Composable
    fun button(onClick: () -> Any?, content: Any) = Button({ onClick() }, content = content.asContent<@Composable RowScope.() -> Unit>())

    @Composable
    fun outlinedButton(onClick: () -> Any?, content: Any) =
        OutlinedButton({ onClick() }, content = content.asContent<@Composable RowScope.() -> Unit>())

    @Composable
    fun iconButton(onClick: () -> Any?, content: Any) = IconButton({ onClick() }, content = content as @Composable () -> Unit)
}
