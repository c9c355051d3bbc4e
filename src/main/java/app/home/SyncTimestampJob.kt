package app.home

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.syncTimestampJob() {
    userPreferencesRepository.updateTimestamp(System.currentTimeMillis())
    // The donation banner closes only after the timestamp write has returned.
    _uiState.update { it.copy(showDonationBanner = false) }
}
