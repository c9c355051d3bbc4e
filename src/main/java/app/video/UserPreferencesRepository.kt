package app.video

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.chat.ThemeMode

/**
 * Each property reads the same dataStore.data flow with its own index, 0 through 12. No two
 * properties share an index.
 */
class UserPreferencesRepository(val dataStore: DataStore<Preferences>) {
	val apiKey = PreferenceFlow<String?>(dataStore.data, 4)
	val autoDescribeOnShare = PreferenceFlow<Boolean>(dataStore.data, 5)
	val installTime = PreferenceFlow<Long>(dataStore.data, 6)
	val hideHistory = PreferenceFlow<Boolean>(dataStore.data, 7)
	val reviewDeclined = PreferenceFlow<Boolean>(dataStore.data, 8)
	val themeMode = PreferenceFlow<ThemeMode>(dataStore.data, 9)
	val lastReviewPrompt = PreferenceFlow<Long>(dataStore.data, 10)
	val selectedIntelligenceModel = PreferenceFlow<String>(dataStore.data, 11)
	val speakResponses = PreferenceFlow<Boolean>(dataStore.data, 12)
	val hapticFeedback = PreferenceFlow<Boolean>(dataStore.data, 0)
	val onboardingCompleted = PreferenceFlow<Boolean>(dataStore.data, 1)
	val textScale = PreferenceFlow<Float>(dataStore.data, 2)
	val maxImagesInChatFlow = PreferenceFlow<Int>(dataStore.data, 3)

	suspend fun setHideHistory(hide: Boolean) {
		dataStore.edit { it[PreferenceKeys.HIDE_HISTORY] = hide }
	}

	/** The rating prompt was put off: it counts again from [time]. */
	suspend fun setLastReviewPrompt(time: Long) {
		dataStore.edit { it[PreferenceKeys.LAST_REVIEW_PROMPT] = time }
	}

	/** The rating prompt was answered and is not shown again. */
	suspend fun setReviewDeclined() {
		dataStore.edit { it[PreferenceKeys.REVIEW_DECLINED] = true }
	}

	/** The donation reminder was put off: it counts again from [time]. */
	suspend fun setInstallTime(time: Long) {
		dataStore.edit { it[PreferenceKeys.INSTALL_TIME] = time }
	}

	/** The donation reminder was answered and is not shown again. */
	suspend fun setOnboardingCompleted() {
		dataStore.edit { it[PreferenceKeys.ONBOARDING_COMPLETED] = true }
	}
}
