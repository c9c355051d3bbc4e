/*
 * Stores now as the put-off time, so the rating observer keeps the banner hidden for three more
 * days.
 */
package app.home

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.postponeReviewJob() {
    userPreferencesRepository.setLastReviewPrompt(System.currentTimeMillis())
    // The rating banner closes only after the new prompt time is stored.
    _uiState.update { it.copy(showRatingBanner = false) }
}
