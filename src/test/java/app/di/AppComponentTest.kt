package app.di

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.VideoProvider
import app.core.ChatResult
import app.module.AppModule
import app.update.UpdateChannel
import app.update.UpdateInfo
import app.video.ChatRepository
import app.video.PreferenceKeys
import app.video.UpdateRepository
import app.video.VideoAnalysisRepository
import com.fenlatec.domain.model.ChatMessage
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GeminiStandIn
import standin.GitHubReleasesStandIn
import update.UpdatePreferences

/** The Gemini and GitHub clients as AppComponent builds them, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val gemini = GeminiStandIn()
    private val github = GitHubReleasesStandIn()
    private lateinit var component: AppComponent

    @Before
    fun startStandIns() {
        gemini.start()
        github.start()
        System.setProperty("fenlatec.gemini.url", gemini.baseUrl)
        System.setProperty("fenlatec.github.url", github.baseUrl)
        component = AppComponent(AppModule(app))
    }

    @After
    fun stopStandIns() {
        gemini.stop()
        github.stop()
    }

    @Test
    fun imagesArePromptedAndAFailingModelFallsBack() = runBlocking {
        val repository = component.visionRepository.get() as ChatRepository
        val image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val history = listOf(ChatMessage("Hola", true), ChatMessage("Hola, ¿qué necesitas?", false))

        val results = repository.streamResponse("clave", "¿Qué ves?", "Responde breve", listOf(image), history, "gemini-2.5-pro").toList()

        assertEquals(ChatResult.Loading, results[0])
        val text = (results[1] as ChatResult.SuccessResult).text
        assertTrue(text, text.startsWith("Respuesta de gemini-2.5-pro sobre 1 imagen(es): image/jpeg de "))
        assertTrue(text, text.endsWith(" y el texto «¿Qué ves?», con la instrucción «Responde breve», tras 2 turno(s) anteriores."))

        // The API does not know this model; the first fallback model answers.
        assertEquals(
            listOf(ChatResult.Loading, ChatResult.SuccessResult("Respuesta de gemini-2.5-flash sobre el texto «Hola», tras 0 turno(s) anteriores.")),
            repository.streamResponse("clave", "Hola", null, emptyList(), emptyList(), "modelo-retirado").toList(),
        )
    }

    @Test
    fun aVideoIsUploadedPolledAndAnalysedWithAKeyAndUnderTwoGigabytes() = runBlocking {
        val repository = component.videoAnalysisRepository.get() as VideoAnalysisRepository
        val video = Uri.fromFile(File(app.cacheDir, "paseo.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) })

        assertEquals(ChatResult.ErrorChunk("API Key no configurada"), repository.analyzeVideo(app, video, "Resume"))

        @Suppress("UNCHECKED_CAST")
        (component.dataStore.get() as DataStore<Preferences>).edit { it[PreferenceKeys.API_KEY] = "clave" }
        VideoProvider("grande.mp4", 3_000_000_000L).register("test.videos")
        assertEquals(
            ChatResult.ErrorChunk("El video es demasiado grande (máximo 2 GB)"),
            repository.analyzeVideo(app, Uri.parse("content://test.videos/grande.mp4"), "Resume"),
        )
        assertEquals(0, gemini.requestCount)

        assertEquals(
            ChatResult.SuccessResult(
                "Respuesta de gemini-2.5-flash-exp sobre el texto «Describe detalladamente este video.» y el archivo " +
                    "video.mp4 (video/mp4, 4096 bytes), con la instrucción «Resume», tras 0 turno(s) anteriores."
            ),
            repository.analyzeVideo(app, video, "Resume"),
        )
    }

    @Test
    fun anUpdateCheckFindsTheNewestReleaseOfEachChannel() = runBlocking {
        val repository = component.updateRepository.get() as UpdateRepository

        val stable = repository.checkUpdates()
        assertEquals(
            UpdateInfo("${github.baseUrl}owner/app/releases/download/v3.3.0/FenlaTec-3.3.0.apk", "3.3.0"),
            stable.updateInfo,
        )
        assertTrue(stable.hasStable && stable.hasBeta)

        (component.updateManager.get() as UpdatePreferences).channelFlow.value = UpdateChannel.BETA
        assertEquals("3.4.0-beta.1", repository.checkUpdates().updateInfo?.version)
    }
}
