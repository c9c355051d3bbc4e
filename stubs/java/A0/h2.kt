// Stands for an R8-merged group of semantics blocks; kind 0 makes a snackbar a polite live region that can be dismissed.
package A0

import androidx.compose.material3.SnackbarData
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion

class h2(val a: Any?, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
        receiver.dismiss {
            (a as SnackbarData).dismiss()
            true
        }
    }
}
