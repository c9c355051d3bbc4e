// Stands for material3 SnackbarHostState's private SnackbarVisualsImpl; duration is SnackbarDuration as R8 numbers it (ordinal + 1).
package app.compose.lambdas

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

class LoadRequest(
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
    durationNumber: Int,
) : SnackbarVisuals {
    override val duration: SnackbarDuration = SnackbarDuration.entries[durationNumber - 1]
}
