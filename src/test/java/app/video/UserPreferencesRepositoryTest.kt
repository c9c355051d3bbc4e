/*
 * Checks that the repository reads a stored model name that is no longer offered as the current
 * default. gemini-2.5-pro reads back unchanged, while gemini-2.0-flash reads as gemini-2.5-flash.
 * The test builds its own preferences DataStore on the settings file and writes MODEL_NAME
 * directly, not through the repository.
 */
package app.video

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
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
    fun aStoredTwoPointZeroModelReadsAsTheCurrentDefault() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // DataStore allows only one active instance per file in a process, so nothing else may
        // open this settings file during the test.
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { context.preferencesDataStoreFile("settings") },
        )
        val repository = UserPreferencesRepository(dataStore)

        // edit suspends until the write is done, so each first() below sees the value just stored.
        dataStore.edit { it[PreferenceKeys.MODEL_NAME] = "gemini-2.5-pro" }
        assertEquals("gemini-2.5-pro", repository.selectedIntelligenceModel.first())
        dataStore.edit { it[PreferenceKeys.MODEL_NAME] = "gemini-2.0-flash" }
        assertEquals("gemini-2.5-flash", repository.selectedIntelligenceModel.first())
    }
}
