package app.settings

import app.chat.ChatRole
import app.update.UpdateChannel

/**
 * maxImagesInChat stays a String so the field can hold empty or partial input before it is saved.
 */
data class SettingsUiState(
    val isApiKeySaved: Boolean,
    val apiKeyInput: String,
    val currentDefaultModel: String,
    val currentThemeMode: ChatRole,
    val currentTextScale: Float,
    val currentAutoDescribeOnShare: Boolean,
    val maxImagesInChat: String,
    val currentUpdateChannel: UpdateChannel,
    val navigateTo: String?
)
