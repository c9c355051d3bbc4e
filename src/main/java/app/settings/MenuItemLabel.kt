/*
 * Composes one dropdown item's text as a plain Function2 slot that takes the Composer and its
 * changed mask.
 */
package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.content

/** The text of a dropdown menu item: [label] (kind 0 a channel, 1 a model). */
class MenuItemLabel(private val label: String, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low bits equal 2 and the composer is skipping, nothing has changed, so the
        // group is skipped; otherwise Text(label) is composed.
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else composer.content { Text(label) }
    }
}
