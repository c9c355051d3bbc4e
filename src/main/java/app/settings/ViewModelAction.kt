package app.settings

import app.update.UpdateViewModel
import kotlinx.coroutines.flow.update

/** Actions on the update view model, selected by [kind]. */
class ViewModelAction(
    private val viewModel: UpdateViewModel,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // force = true runs the check even when one would otherwise be skipped.
            0 -> viewModel.checkForUpdates(force = true)
            1 -> viewModel.dismissError()
            2 -> viewModel.dismissError()
            // Kind 3 and every other kind clear the offered update and the download flag together.
            3 -> viewModel.stateFlow.update { it.copy(updateAvailable = null, isDownloading = false) }
            else -> viewModel.stateFlow.update { it.copy(updateAvailable = null, isDownloading = false) }
        }
    }
}
