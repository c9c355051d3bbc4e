/*
 * Restarts the donation interval from now, which keeps the observer's banner hidden for three more
 * days.
 */
package app.home

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.postponeDonationJob() {
    userPreferencesRepository.setInstallTime(System.currentTimeMillis())
    // The donation banner closes only after the new start time is stored.
    _uiState.update { it.copy(showDonationBanner = false) }
}
