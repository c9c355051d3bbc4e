/*
 * Stores that the donation offer was answered, then hides its banner; if storing throws, the
 * banner stays.
 */
package app.home

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.declineDonationJob() {
    userPreferencesRepository.setOnboardingCompleted()
    // The donation banner closes only after the answer is stored.
    _uiState.update { it.copy(showDonationBanner = false) }
}
