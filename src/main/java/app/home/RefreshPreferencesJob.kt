package app.home

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.refreshPreferencesJob() {
    userPreferencesRepository.refreshPreferences()
    // The rating banner closes only after the refresh has returned.
    _uiState.update { it.copy(showRatingBanner = false) }
}
