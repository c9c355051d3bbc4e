/*
 * Writes the chosen default model under MODEL_NAME; SettingsViewModel.setDefaultModel launches it
 * in viewModelScope.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.video.PreferenceKeys

/**
 * Stores the default model; unlike storeApiKey, it leaves isApiKeySaved unchanged.
 */
internal suspend fun SettingsViewModel.storeDefaultModel(value: String) {
    repository.dataStore.edit {
        it[PreferenceKeys.MODEL_NAME] = value
    }
}
