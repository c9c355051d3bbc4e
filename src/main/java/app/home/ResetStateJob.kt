package app.home

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.resetStateJob() {
    userPreferencesRepository.resetState()
    // The reminder dialog closes only after the reset has returned.
    _uiState.update { it.copy(isShowingReminderDialog = false) }
}
