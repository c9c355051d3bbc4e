package app.compose.lambdas

import app.compose.content
import base.VoidResult
import functions.Callback0
import functions.Callback2
import interaction.InteractionState
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import modifier.UiModifier
import runtime.ComposeContext
import runtime.ComposeHelpers
import spacing.Padding

/**
 * Restart body that re-invokes the item composable with the captured arguments: variant 0 calls
 * selectableItem and any other variant calls menuItem.
 */
class FormFieldWrapper(
    @JvmField val text: ComposableBlock,
    onClick: Callback0,
    @JvmField val modifier: UiModifier,
    @JvmField val leadingIcon: Callback2,
    @JvmField val trailingIcon: Callback2,
    @JvmField val enabled: Boolean,
    @JvmField val colors: ItemColors,
    @JvmField val contentPadding: Padding,
    @JvmField val interactionSource: InteractionState,
    @JvmField val changed: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Callback2 {

    @JvmField
    val onClick: Lambda<*> = onClick as Lambda<*>

    // Recompõe o item com as mesmas entradas
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = first as ComposeContext
                // The second argument is ignored. The flags come from the captured changed value
                // with bit 0 set.
                val flags = ComposeHelpers.updateChangedFlags(changed or 1)
                composer.content(flags) {
                    Controls.selectableItem(
                        text, onClick as Callback0, modifier, leadingIcon, trailingIcon, enabled, colors,
                        contentPadding, interactionSource
                    )
                }
                return VoidResult.VALUE
            }
            else -> {
                val composer = first as ComposeContext
                val flags = ComposeHelpers.updateChangedFlags(changed or 1)
                composer.content(flags) {
                    MenuItems.menuItem(
                        text, onClick as Callback0, modifier, leadingIcon, trailingIcon, enabled, colors,
                        contentPadding, interactionSource
                    )
                }
                return VoidResult.VALUE
            }
        }
    }
}
