/*
 * Composes a single Icon from the captured vector and description, as a composable lambda taking
 * the composer and its changed flags.
 */
package app.compose.lambdas

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.content

/** Icon content of an IconButton: [icon] with its [description] (the only [kind] used is 14). */
class IconLabelContent(
    private val icon: ImageVector,
    private val kind: Int,
    private val description: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the last icon
        // stays in place; for example changed 6 skips, while changed 0 always draws it.
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else composer.content { Icon(icon, description) }
    }
}
