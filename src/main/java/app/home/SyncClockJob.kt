package app.home

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.syncClockJob() {
    userPreferencesRepository.updateClock(System.currentTimeMillis())
    // The rating banner closes only after the clock write has returned.
    _uiState.update { it.copy(showRatingBanner = false) }
}
