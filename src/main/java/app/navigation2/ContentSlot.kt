/*
 * Draws either a NavScreen's icon or its label as composable content. Both branches read the same
 * Compose change flags and skip the whole group when nothing changed and the composer allows
 * skipping.
 */
package app.navigation2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.content

/**
 * switchId 0 draws the screen's icon and any other value draws its label. A null icon or label
 * draws nothing.
 */
class ContentSlot(
    private val screen: NavScreen,
    private val switchId: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(
        composerArg: Any?,
        changedArg: Any?
    ): Unit {
        when (switchId) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Keeps bits 0b1011 of changed and skips only when the result is exactly 0b0010.
                // changed 0b0010 or 0b0110 skips while composer.skipping is true. changed 0b0001
                // gives 0b0011 and recomposes.
                if (((changed and 0b1011) xor 0b0010) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = screen.icon
                    if (icon != null) {
                        // The icon is drawn with a null content description.
                        composer.content { Icon(icon, null) }
                    }
                }
            }

            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (((changed and 0b1011) xor 0b0010) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = screen.labelResId
                    if (label != null) {
                        // The label is a string resource id, resolved during composition.
                        composer.content { Text(stringResource(label)) }
                    }
                }
            }
        }
    }
}
