package app.settings

import C0.N
import C0.d0_2
import C0.z
import K0.asContent
import androidx.compose.material3.DropdownMenuItem
import app.compose.content
import app.settings.PageViewModel as SettingsViewModel
import app.update.UpdateChannel

/** Dropdown menu items: update channels for kind 0, models for any other kind. */
class DropdownItemsContent(
    private val items: List<*>,
    private val viewModel: SettingsViewModel,
    private val showMenu: d0_2,
    private val kind: Int
) : Function3<m0.x_2, C0.p_2, Int, Unit> {
    override fun invoke(scope: m0.x_2, composer: C0.p_2, changed: Int) {
        when (kind) {
            0 -> {
                // Skips the group when nothing changed and the composer is skipping.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.N()
                } else {
                    for (item in items) {
                        // Every item must be a Pair of (channel, label). Any other type throws
                        // ClassCastException.
                        item as Pair<*, *>
                        val channel = item.first as UpdateChannel
                        val label = item.second as String
                        composer.content { DropdownMenuItem(
                            K0.b_2.c(952578583, composer, MenuItemLabel(label, 0)).asContent(),
                            ChangeChannelAction(viewModel, channel, showMenu),
                        ) }
                    }
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.N()
                } else {
                    for (item in items) {
                        // Here each item is a Pair of (model name, label).
                        item as Pair<*, *>
                        val model = item.first as String
                        val label = item.second as String
                        composer.content { DropdownMenuItem(
                            K0.b_2.c(1481223246, composer, MenuItemLabel(label, 1)).asContent(),
                            SelectModelAction(viewModel, model, showMenu),
                        ) }
                    }
                }
            }
        }
    }
}
