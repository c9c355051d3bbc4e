/*
 * Parses the max-images text held in uiState and stores the number in DataStore;
 * saveMaxImagesInChat launches it.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.video.PreferenceKeys

/**
 * Any text that parses as an Int, "0" included, is stored as it is.
 */
internal suspend fun SettingsViewModel.storeMaxImagesInChat() {
    // Blank or non-numeric text, such as "" or "abc", falls back to 3.
    val intValue = uiState.value.maxImagesInChat.toIntOrNull() ?: 3
    repository.dataStore.edit {
        it[PreferenceKeys.MAX_IMAGES_IN_CHAT] = intValue
    }
}
