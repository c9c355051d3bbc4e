// Stands for foundation's ClickableKt: d is Modifier.clickable(enabled, onClickLabel, role, onClick); mask bit 0 takes the default
// enabled (true).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(enabled = enabled || (mask and 1) != 0, onClickLabel = onClickLabel) { onClick() }
}
