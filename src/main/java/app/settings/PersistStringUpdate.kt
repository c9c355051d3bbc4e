package app.settings

import androidx.datastore.preferences.core.edit as runWithLoader
import app.video.PreferenceKeys

/**
 * Same loader wrapper as applyStringUpdate, but leaves isApiKeySaved unchanged.
 */
internal suspend fun PageViewModel.persistStringUpdate(value: String) {
    repository.dataStore.runWithLoader {
        it[PreferenceKeys.MODEL_NAME] = value
    }
}
