// Stands for compose-ui's SemanticsPropertiesKt: e sets liveRegion, the mode unboxed (0 Polite, 1 Assertive).
package s1

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

object u_2 {
    fun e(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}
