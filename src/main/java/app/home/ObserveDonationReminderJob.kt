/*
 * Shows the donation banner three days after the stored start time while answered is false; the
 * clock is read only when a preference emits.
 */
package app.home

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/** How long a put-off reminder (rating or donation) waits before it is shown again. */
internal const val REMINDER_INTERVAL_MS = 3L * 24 * 60 * 60 * 1000

/**
 * The donation banner shows while the reminder is unanswered and its time (the first start, or
 * when it was last put off) is older than the interval.
 */
internal suspend fun HomeViewModel.observeDonationReminderJob() {
    val preferences = userPreferencesRepository
    // A since of 0 means no time is stored yet and keeps the banner hidden; if the time stored is
    // T, the banner shows from T plus 259,200,000 ms.
    combine(preferences.onboardingCompleted, preferences.installTime) { answered, since ->
        !answered && since > 0L && System.currentTimeMillis() - since >= REMINDER_INTERVAL_MS
    }.collect { show -> _uiState.update { it.copy(showDonationBanner = show) } }
}
