package app.navigation2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.content
import app.navigation2.NavScreen as SizeConstants

/**
 * switchId 0 draws slotState's icon and any other value draws its label. A null icon or label
 * draws nothing.
 */
class ContentSlot(
    private val slotState: SizeConstants,
    private val switchId: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(
        slotSlot: Any?,
        changedSlot: Any?
    ): Unit {
        when (switchId) {
            0 -> {
                val composer = slotSlot as Composer
                val changed = changedSlot as Int
                // Emission is skipped only when the changed flags report no change and the
                // composer allows skipping.
                if (((changed and 0b1011) xor 0b0010) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val slot = slotState.icon
                    if (slot != null) {
                        composer.content { Icon(slot, null) }
                    }
                }
            }

            else -> {
                val composer = slotSlot as Composer
                val changed = changedSlot as Int
                if (((changed and 0b1011) xor 0b0010) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = slotState.labelResId
                    if (label != null) {
                        composer.content { Text(stringResource(label.toInt())) }
                    }
                }
            }
        }
    }
}
