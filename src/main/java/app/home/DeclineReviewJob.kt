/*
 * Records that the rating request was declined, then hides the rating banner.
 */
package app.home

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.declineReviewJob() {
    userPreferencesRepository.setReviewDeclined()
    // The rating banner closes only after the answer is stored.
    _uiState.update { it.copy(showRatingBanner = false) }
}
