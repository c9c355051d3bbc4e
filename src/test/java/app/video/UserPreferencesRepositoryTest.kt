package app.video

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPreferencesRepositoryTest {
    @Test
    fun settingsComeBackThroughTheirFlowsWithTheirDefaults() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { context.preferencesDataStoreFile("settings") },
        )
        val repository = UserPreferencesRepository(dataStore)

        assertEquals(null, repository.apiKey.first())
        assertEquals("gemini-2.5-flash", repository.selectedIntelligenceModel.first())
        assertEquals(3, repository.maxImagesInChatFlow.first())
        assertEquals(ChatRole.SYSTEM, repository.themeMode.first())
        assertEquals(1f, repository.textScale.first())
        assertEquals(false, repository.hideHistory.first())

        dataStore.edit {
            it[PreferenceKeys.API_KEY] = "clave"
            it[PreferenceKeys.MODEL_NAME] = "gemini-2.0-flash"
            it[PreferenceKeys.DETAIL_LEVEL] = 5
            it[PreferenceKeys.CHAT_ROLE] = "DARK"
        }
        repository.setHideHistory(true)
        repository.updateClock(1234L)
        repository.refreshPreferences()

        assertEquals("clave", repository.apiKey.first())
        // A stored 2.0 model reads as the current default.
        assertEquals("gemini-2.5-flash", repository.selectedIntelligenceModel.first())
        assertEquals(5, repository.maxImagesInChatFlow.first())
        assertEquals(ChatRole.DARK, repository.themeMode.first())
        assertEquals(true, repository.hideHistory.first())
        assertEquals(1234L, repository.lastReviewPrompt.first())
        assertEquals(true, repository.reviewDeclined.first())
    }
}
