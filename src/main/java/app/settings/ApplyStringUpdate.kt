package app.settings

import app.chat.ui.runWithLoader
import kotlinx.coroutines.flow.update

internal suspend fun PageViewModel.applyStringUpdate(value: String) {
    repository.dataStore.runWithLoader {
        applyQueryUpdate(value)
    }
    // Set only after the loader block returns, so the flag follows the stored update.
    _uiState.update { it.copy(isApiKeySaved = true) }
}
