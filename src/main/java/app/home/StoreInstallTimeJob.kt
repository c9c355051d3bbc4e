/*
 * Writes the current time only while the stored start time is 0, so restarts never overwrite an
 * existing time or a put-off.
 */
package app.home

import kotlinx.coroutines.flow.first

/** The donation reminder counts from the app's first start: its time is stored once. */
internal suspend fun HomeViewModel.storeInstallTimeJob() {
    if (userPreferencesRepository.installTime.first() == 0L) {
        userPreferencesRepository.setInstallTime(System.currentTimeMillis())
    }
}
