/*
 * Builds AppComponent against a GeminiStandIn started for each test, and checks two repository
 * behaviours: an unknown model name falls back to another model, and an oversized video is refused
 * locally. The URL property is set before the component is constructed, so the clients it builds
 * point at the local server.
 */
package app.di

import android.app.Application
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.VideoProvider
import app.core.ChatResult
import app.module.AppModule
import app.video.ChatRepository
import app.video.PreferenceKeys
import app.video.VideoAnalysisRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GeminiStandIn

/** The Gemini clients as AppComponent builds them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val gemini = GeminiStandIn()
    private lateinit var component: AppComponent

    @Before
    fun startStandIn() {
        gemini.start()
        System.setProperty("fenlatec.gemini.url", gemini.baseUrl)
        component = AppComponent(AppModule(app))
    }

    @After
    fun stopStandIn() = gemini.stop()

    @Test
    fun aModelTheApiDoesNotKnowFallsBack() = runBlocking {
        // streamResponse emits Loading and then one success. toList collects the whole flow, so
        // any extra emission would break the equality.
        val repository = component.visionRepository.get() as ChatRepository
        // The first fallback model answers.
        assertEquals(
            listOf(ChatResult.Loading, ChatResult.SuccessResult("Respuesta de gemini-2.5-flash sobre el texto «Hola», tras 0 turno(s) anteriores.")),
            repository.streamResponse("clave", "Hola", null, emptyList(), emptyList(), "modelo-retirado").toList(),
        )
    }

    @Test
    fun aVideoOverTwoGigabytesIsRefusedBeforeAnyUpload() = runBlocking {
        val repository = component.videoAnalysisRepository.get() as VideoAnalysisRepository
        // A key is saved first, so the refusal comes from the size and not from a missing key.
        @Suppress("UNCHECKED_CAST")
        (component.dataStore.get() as DataStore<Preferences>).edit { it[PreferenceKeys.API_KEY] = "clave" }
        // 3 000 000 000 bytes is above 2 GB whether that limit is read as 2 × 10^9 or as 2 × 2^30
        // = 2 147 483 648.
        VideoProvider("grande.mp4", 3_000_000_000L).register("test.videos")
        assertEquals(
            ChatResult.ErrorChunk("El video es demasiado grande (máximo 2 GB)"),
            repository.analyzeVideo(app, Uri.parse("content://test.videos/grande.mp4"), "Resume"),
        )
        // A request count of zero shows the size came from the provider's query alone.
        assertEquals(0, gemini.requestCount)
    }
}
