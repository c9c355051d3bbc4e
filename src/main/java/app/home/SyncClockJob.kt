package app.home

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.syncClockJob() {
    val currentTimeMillis = System.currentTimeMillis()
    userPreferencesRepository.updateClock(currentTimeMillis)
    // The rating banner closes only after the clock write has returned.
    _uiState.update { it.copy(showRatingBanner = false) }
}
