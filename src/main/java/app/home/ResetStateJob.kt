package app.home

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.resetStateJob() {
    userPreferencesRepository.setOnboardingCompleted()
    // The donation banner closes only after the reset has returned.
    _uiState.update { it.copy(showDonationBanner = false) }
}
