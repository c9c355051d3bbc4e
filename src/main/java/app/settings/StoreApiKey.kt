/*
 * Writes the API key to DataStore and then raises isApiKeySaved, which SettingsScreen turns into a
 * toast or a move to home.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.video.PreferenceKeys
import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.storeApiKey(value: String) {
    repository.dataStore.edit {
        it[PreferenceKeys.API_KEY] = value
    }
    // Set only after the loader block returns, so the flag follows the stored update.
    uiState.update { it.copy(isApiKeySaved = true) }
}
