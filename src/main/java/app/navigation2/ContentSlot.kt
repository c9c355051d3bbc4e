package app.navigation2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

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
                        Icon(slot, null, null, 0L, composer, 48, 12)
                    }
                }
            }

            else -> {
                val composer = slotSlot as Composer
                val changed = changedSlot as Int
                if (((changed and 0b1011) xor 0b0010) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = slotState.labelRes
                    if (label != null) {
                        Text(
                            stringResource(label.toInt(), composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070
                        )
                    }
                }
            }
        }
    }
}
