package app.settings

import app.chat.ui.runWithLoader

internal suspend fun PageViewModel.applyIntUpdate() {
    // Blank or non-numeric text, such as "" or "abc", falls back to 3.
    val intValue = _uiState.value.maxImagesInChat.toIntOrNull() ?: 3
    repository.dataStore.runWithLoader {
        maxImagesUpdate(intValue)
    }
}
