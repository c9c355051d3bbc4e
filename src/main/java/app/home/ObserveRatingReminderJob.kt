/*
 * Recomputes the rating banner whenever the saved captures or either review preference emits.
 */
package app.home

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * The rating banner shows once a capture has been saved, while the rating prompt is unanswered and
 * was not put off within the interval.
 */
internal suspend fun HomeViewModel.observeRatingReminderJob() {
    // With a putOffAt of 0 the difference is the whole clock value, so only the captures and the
    // answer decide; a put-off at T hides the banner until T plus three days.
    combine(
        captureDao.getAllCaptures(),
        userPreferencesRepository.reviewDeclined,
        userPreferencesRepository.lastReviewPrompt,
    ) { captures, answered, putOffAt ->
        captures.isNotEmpty() && !answered && System.currentTimeMillis() - putOffAt >= REMINDER_INTERVAL_MS
    }.collect { show -> _uiState.update { it.copy(showRatingBanner = show) } }
}
