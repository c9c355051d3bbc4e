package app.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.chat.ChatRole
import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.di.FeatureModule
import app.di.FeatureProviders
import app.module.AppModule
import app.update.UpdateChannel
import app.video.UserPreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import update.UpdatePreferences

@RunWith(RobolectricTestRunner::class)
class PageViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val component = AppComponent(AppModule(app))
    private val preferences = component.userPreferencesRepository.get() as UserPreferencesRepository

    private fun settingsViewModel() = FeatureProviders(component, FeatureModule(component, SavedStateHandle()), 12).get() as PageViewModel

    @Test
    fun savedSettingsComeBackInANewScreenAndTheKeyIsCleared() = runBlocking {
        val settings = settingsViewModel()
        settings.onApiKeyInputChange("clave")
        settings.saveApiKey(settings.uiState.value.apiKeyInput)
        settings.setDefaultModel("gemini-2.5-pro")
        settings.onMaxImagesInChatChange("5")
        settings.saveMaxImagesInChat()
        settings.setThemeMode(ChatRole.DARK)
        settings.setTextScale(1.2f)
        settings.setUpdateChannel(UpdateChannel.BETA)
        awaitMain { settings.uiState.value.isApiKeySaved }

        val reopened = settingsViewModel()
        val saved = SettingsUiState(false, "clave", "gemini-2.5-pro", ChatRole.DARK, 1.2f, false, "5", UpdateChannel.BETA, null)
        awaitMain { reopened.uiState.value == saved }
        assertEquals(UpdateChannel.BETA, UpdatePreferences(app).channelFlow.value)

        // Text that is not a number is saved as the default, 3.
        reopened.onMaxImagesInChatChange("muchas")
        reopened.saveMaxImagesInChat()
        reopened.clearApiKey()
        awaitMain { reopened.uiState.value == saved.copy(apiKeyInput = "", maxImagesInChat = "3") }
        assertEquals(null, preferences.apiKey.first())
    }
}
