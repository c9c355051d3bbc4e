package app.video

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Each property reads the same dataStore.data flow with its own index, 0 through 12. No two
 * properties share an index.
 */
class UserPreferencesRepository(val dataStore: DataStore<Preferences>) {
	val apiKey = PreferenceFlow(dataStore.data, 4)
	val themeToggle = PreferenceFlow(dataStore.data, 5)
	val globalColorTheme = PreferenceFlow(dataStore.data, 6)
	val chatHistory = PreferenceFlow(dataStore.data, 7)
	val appLanguageTag = PreferenceFlow(dataStore.data, 8)
	val themeMode = PreferenceFlow(dataStore.data, 9)
	val themeColor = PreferenceFlow(dataStore.data, 10)
	val selectedIntelligenceModel = PreferenceFlow(dataStore.data, 11)
	val notificationSound = PreferenceFlow(dataStore.data, 12)
	val vibration = PreferenceFlow(dataStore.data, 0)
	val highContrastEnabled = PreferenceFlow(dataStore.data, 1)
	val paneTitleDisplay = PreferenceFlow(dataStore.data, 2)
	val showLineNumbers = PreferenceFlow(dataStore.data, 3)
}
