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
            // A retry is a manual check, so it reports its outcome.
            0 -> viewModel.checkForUpdates(isManual = true)
            1 -> viewModel.dismissError()
            2 -> viewModel.dismissError()
            // Kind 3 and every other kind clear the offered update and the download flag together.
            3 -> viewModel._uiState.update { it.copy(updateAvailable = null, isDownloading = false) }
            else -> viewModel._uiState.update { it.copy(updateAvailable = null, isDownloading = false) }
        }
    }
}
