/*
 * Builds the items of a dropdown menu as a composable content lambda that takes a column scope,
 * the composer and a change mask. Each element of items is a pair whose second half is the label.
 * For kind 0 the first half is an UpdateChannel and a click runs ChangeChannelAction; for any
 * other kind it is a model string and a click runs SelectModelAction. Both actions get the same
 * showMenu state and set it to false to close the menu.
 */
package app.settings

import K0.asContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import app.compose.content
import app.update.UpdateChannel

/** Dropdown menu items: update channels for kind 0, models for any other kind. */
class DropdownItemsContent(
    private val items: List<*>,
    private val viewModel: SettingsViewModel,
    private val showMenu: MutableState<Any?>,
    private val kind: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips the group when nothing changed and the composer is skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in items) {
                        // Every element must be a pair with an UpdateChannel first and a String
                        // second, or these casts throw ClassCastException. An empty items list
                        // emits no items.
                        item as Pair<*, *>
                        val channel = item.first as UpdateChannel
                        val label = item.second as String
                        composer.content { DropdownMenuItem(
                            composableLambda(composer, 952578583, true, MenuItemLabel(label, 0)).asContent(),
                            ChangeChannelAction(viewModel, channel, showMenu),
                        ) }
                    }
                }
            }
            else -> {
                // This is the same skip test as the channel branch, so an unchanged call with a
                // skipping composer emits nothing new.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in items) {
                        item as Pair<*, *>
                        // In this branch the first half is the model string that SelectModelAction
                        // hands to storeDefaultModel.
                        val model = item.first as String
                        val label = item.second as String
                        composer.content { DropdownMenuItem(
                            composableLambda(composer, 1481223246, true, MenuItemLabel(label, 1)).asContent(),
                            SelectModelAction(viewModel, model, showMenu),
                        ) }
                    }
                }
            }
        }
    }
}
