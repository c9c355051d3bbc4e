/*
 * Keeps the settings screen's state in one MutableStateFlow fed from storage. init starts one
 * coroutine per stored setting, each mirroring its source into uiState, while the setters write to
 * storage rather than to uiState. The API-key and max-images text fields are the exception: they
 * live only in uiState until saved.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ThemeMode
import app.update.UpdateChannel
import app.video.PreferenceKeys
import app.video.UserPreferencesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import update.UpdatePreferences

/**
 * The settings screen's view model. Each stored setting flows into [uiState] through its own
 * collector and SettingsEmitter field id: 0 theme, 1 API key, 2 model, 3 text scale,
 * 4 auto-describe, 5 max images, 6 update channel.
 */
class SettingsViewModel(
    val repository: UserPreferencesRepository,
    val updatePreferences: UpdatePreferences,
) : ViewModel() {
    /**
     * These defaults show until each collector's first emission. Only currentUpdateChannel starts
     * from a live source, and maxImagesInChat holds "3" as text, the same number
     * storeMaxImagesInChat falls back to.
     */
    @JvmField
    val uiState = MutableStateFlow(
        SettingsUiState(
            isApiKeySaved = false,
            apiKeyInput = "",
            currentDefaultModel = "gemini-2.5-flash",
            currentThemeMode = ThemeMode.SYSTEM,
            currentTextScale = 1f,
            currentAutoDescribeOnShare = false,
            maxImagesInChat = "3",
            currentUpdateChannel = updatePreferences.channelFlow.value,
            navigateTo = null,
        )
    )

    /**
     * Each collector gets its own launch because collect suspends until its flow ends; one
     * coroutine calling them in turn would never reach the second.
     */
    init {
        viewModelScope.launch { collectDefaultModel() }
        viewModelScope.launch { collectThemeMode() }
        viewModelScope.launch { collectTextScale() }
        viewModelScope.launch { collectAutoDescribe() }
        viewModelScope.launch { collectMaxImages() }
        viewModelScope.launch { collectUpdateChannel() }
        viewModelScope.launch { SettingsFlowCollector(this@SettingsViewModel).collectApiKey() }
    }

    internal suspend fun handleThemeMode(themeMode: ThemeMode) = SettingsEmitter(this, 0).emit(themeMode)

    internal suspend fun handleSelectedModel(model: String) = SettingsEmitter(this, 2).emit(model)

    internal suspend fun handleTextScale(textScale: Float) = SettingsEmitter(this, 3).emit(textScale)

    internal suspend fun handleAutoDescribe(autoDescribe: Boolean) = SettingsEmitter(this, 4).emit(autoDescribe)

    internal suspend fun handleMaxImages(maxImages: Int) = SettingsEmitter(this, 5).emit(maxImages)

    internal suspend fun handleUpdateChannel(channel: UpdateChannel) = SettingsEmitter(this, 6).emit(channel)

    /**
     * Only uiState changes; the typed key is stored only when saveApiKey runs.
     */
    fun onApiKeyInputChange(input: String) = uiState.update { it.copy(apiKeyInput = input) }

    fun saveApiKey(apiKey: String) {
        viewModelScope.launch { storeApiKey(apiKey) }
    }

    /**
     * apiKeyInput is left as typed; only the stored key and the saved flag change.
     */
    fun clearApiKey() {
        viewModelScope.launch {
            repository.dataStore.edit { it.remove(PreferenceKeys.API_KEY) }
            uiState.update { it.copy(isApiKeySaved = false) }
        }
    }

    /**
     * The name is written to the prefs and channelFlow is set directly, so collectUpdateChannel
     * passes the new channel to uiState without waiting on storage.
     */
    fun setUpdateChannel(channel: UpdateChannel) {
        // Stored by enum name, so BETA is saved as "BETA".
        updatePreferences.prefs.edit().putString("update_channel", channel.name).apply()
        updatePreferences.channelFlow.value = channel
    }

    fun setDefaultModel(model: String) {
        viewModelScope.launch { storeDefaultModel(model) }
    }

    /**
     * Keeps the raw text, even a non-number; storeMaxImagesInChat parses it only on save.
     */
    fun onMaxImagesInChatChange(value: String) = uiState.update { it.copy(maxImagesInChat = value) }

    /**
     * Saves whatever text uiState holds when the coroutine runs, not a value passed in.
     */
    fun saveMaxImagesInChat() {
        viewModelScope.launch { storeMaxImagesInChat() }
    }

    fun setThemeMode(themeMode: ThemeMode) {
        viewModelScope.launch { repository.dataStore.edit { it[PreferenceKeys.THEME_MODE] = themeMode.name } }
    }

    fun setTextScale(textScale: Float) {
        viewModelScope.launch { repository.dataStore.edit { it[PreferenceKeys.TEXT_SCALE] = textScale } }
    }
}
