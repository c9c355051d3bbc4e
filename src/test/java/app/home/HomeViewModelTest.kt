package app.home

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper.getMainLooper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.data.storage.ImageStorageManager
import app.di.AppComponent
import app.di.FeatureModule
import app.di.FeatureProviders
import app.video.PreferenceKeys
import com.fenlatec.FenlaTecApp
import com.fenlatec.data.local.model.CaptureEntity
import com.fenlatec.domain.model.ChatMessage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GeminiStandIn

/** The home view model that FeatureProviders builds (id 5), against the Gemini stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<FenlaTecApp>()
    private val component: AppComponent get() = app.component
    private val gemini = GeminiStandIn()
    private val captureDao get() = AppComponent.provideCaptureDao(component)
    private val photo = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)

    @Before
    fun startGemini() {
        gemini.start()
        System.setProperty("fenlatec.gemini.url", gemini.baseUrl)
    }

    @After
    fun stopGemini() = gemini.stop()

    private fun saveApiKey() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (component.dataStore.get() as DataStore<Preferences>).edit { it[PreferenceKeys.API_KEY] = "clave" }
    }

    private fun homeViewModel(captureId: String? = null): HomeViewModel {
        val savedStateHandle = SavedStateHandle(if (captureId == null) emptyMap() else mapOf("captureId" to captureId))
        return FeatureProviders(component, FeatureModule(component, savedStateHandle), 5).get() as HomeViewModel
    }

    /** Runs the main looper (viewModelScope's dispatcher) until [done], while requests run elsewhere. */
    private fun HomeViewModel.awaitState(done: (HomeUiState) -> Boolean): HomeUiState {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(uiState.value)) {
            check(System.currentTimeMillis() < deadline) { "state never came: ${uiState.value}" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(5)
        }
        return uiState.value
    }

    @Test
    fun aCaptureIdRestoresItsChatAndAFollowUpIsAnsweredUnderIt() {
        saveApiKey()
        val image = runBlocking { (component.imageStorageManager.get() as ImageStorageManager).save(photo) }
        val chat = listOf(ChatMessage("Un perro en la playa.", false))
        val id = runBlocking { captureDao.insertCapture(CaptureEntity(0, listOf(image.toString()), chat, 1)) }

        val viewModel = homeViewModel(id.toString())
        viewModel.awaitState { it.currentCaptureId == id }
        assertEquals(chat, viewModel.uiState.value.chatMessages)

        ViewModelCallback(viewModel, 5).invoke("¿De qué raza es?")
        val state = viewModel.awaitState { it.chatMessages.size == 3 && !it.isAiTyping }

        // The question is asked once, after the one earlier turn, with the capture's photo.
        val reply = state.chatMessages[2]
        assertEquals(ChatMessage("¿De qué raza es?", true), state.chatMessages[1])
        assertTrue(reply.content, reply.content.startsWith("Respuesta de gemini-2.5-flash sobre 1 imagen(es): "))
        assertTrue(reply.content, reply.content.endsWith(" y el texto «¿De qué raza es?», con la instrucción «Responde siempre en el idioma con código «en».», tras 1 turno(s) anteriores."))
        assertEquals(id, state.currentCaptureId)
        assertEquals(emptyList<Uri>(), state.selectedImageUris)
        val capture = runBlocking { captureDao.getCaptureById(id) }!!
        assertEquals(state.chatMessages, capture.chatHistory)
        assertEquals(listOf(image.toString()), capture.imageUris)
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Test
    fun aSecondPressDuringTheCountdownTakesNoSecondPicture() {
        val viewModel = homeViewModel()
        ViewModelActionLambda(viewModel, 11).invoke() // timer: 3 s
        val granted = object : PermissionState {
            override val permission = "android.permission.CAMERA"
            override val status = PermissionStatus.Granted
            override fun launchPermissionRequest() = error("already granted")
        }
        val ui = androidx.compose.runtime.mutableStateOf(viewModel.uiState.value)
        val press = LauncherResultHandler(
            granted, CoroutineScope(Dispatchers.Main), viewModel, ui, kotlin.jvm.internal.Ref.ObjectRef(),
            androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.mutableStateOf(0),
        )
        val looper = shadowOf(getMainLooper())

        press()
        looper.idleFor(Duration.ofSeconds(1))
        press()
        looper.idleFor(Duration.ofMillis(2500))
        assertTrue(viewModel.uiState.value.isCapturing)
        ViewModelActionLambda(viewModel, 5).invoke() // the camera took the picture
        looper.idleFor(Duration.ofSeconds(1))

        assertFalse(viewModel.uiState.value.isCapturing)
        assertFalse(viewModel.uiState.value.isCountingDown)
    }
}
