/*
 * Replays a menu item call with the arguments captured at construction, using the Composer passed
 * on each invocation. The second argument is not read. The stored changed flags are reused with
 * the low bit set, and the click handler is held as a Lambda that is cast back to a no-argument
 * function only when the item is clicked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import app.compose.content
import K0.asContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.DropdownMenuItemContent
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart body that re-invokes the menu item composable with the captured arguments: variant 0
 * calls DropdownMenuItem and any other variant DropdownMenuItemContent.
 */
class FormFieldWrapper(
    @JvmField val text: ComposableLambda,
    onClick: () -> Any?,
    @JvmField val modifier: Modifier,
    @JvmField val leadingIcon: (Any?, Any?) -> Any?,
    @JvmField val trailingIcon: (Any?, Any?) -> Any?,
    @JvmField val enabled: Boolean,
    @JvmField val colors: MenuItemColors,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val changed: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The constructor argument must be a Kotlin Lambda instance. Any other implementation of the
     * function type fails this cast when the object is created.
     */
    @JvmField
    val onClick: Lambda<*> = onClick as Lambda<*>

    // Recomposes the item with the same inputs
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = first as Composer
                // ORing 1 into the captured flags sets the low bit, which the Compose runtime
                // reads as a forced recomposition of the restarted call.
                val flags = updateChangedFlags(changed or 1)
                composer.content(flags) {
                    // A new wrapper function is passed as the click handler on each call, and it
                    // casts the stored Lambda back to () -> Any? only when the click happens.
                    DropdownMenuItem(
                        text.asContent(), { (onClick as () -> Any?)() }, modifier, leadingIcon.asContent(), trailingIcon.asContent(), enabled, colors,
                        contentPadding, interactionSource
                    )
                }
                return Unit
            }
            else -> {
                val composer = first as Composer
                val flags = updateChangedFlags(changed or 1)
                composer.content(flags) {
                    // The arguments are the same and in the same order as in variant 0; only the
                    // called composable differs.
                    DropdownMenuItemContent(
                        text.asContent(), { (onClick as () -> Any?)() }, modifier, leadingIcon.asContent(), trailingIcon.asContent(), enabled, colors,
                        contentPadding, interactionSource
                    )
                }
                return Unit
            }
        }
    }
}
