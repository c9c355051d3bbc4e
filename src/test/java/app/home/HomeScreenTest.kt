package app.home

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.navigation.compose.rememberNavController
import app.awaitMain
import app.capture.CaptureState
import app.di.AppComponent
import app.di.hiltViewModel
import app.preview.ImagePreviewScreen
import app.video.PreferenceKeys
import com.fenlatec.FenlaTecApp
import java.io.File
import java.net.ServerSocket
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import standin.CameraStandIn
import standin.GeminiStandIn

/** The home screen, hosted as the home route hosts it, with the view model the app's DI builds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val gemini = GeminiStandIn()
    private lateinit var viewModel: HomeViewModel
    private val app get() = compose.activity.application as FenlaTecApp
    private val state get() = viewModel.uiState.value
    private val tts get() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    @Before
    fun start() {
        gemini.start()
        System.setProperty("fenlatec.gemini.url", gemini.baseUrl)
        ShadowTextToSpeech.addLanguageAvailability(Locale("es", "ES"))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() = gemini.stop()

    private fun saveApiKey() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (app.component.dataStore.get() as DataStore<Preferences>).edit { it[PreferenceKeys.API_KEY] = "clave" }
    }

    /** Shows the screen; the speech engine then reports it is ready, as the system's does. */
    private fun show(sharedImageUri: Uri? = null) {
        compose.setContent {
            viewModel = hiltViewModel()
            ImagePreviewScreen.show(viewModel, rememberNavController(), sharedImageUri, null)
        }
        compose.runOnIdle { tts.onInitListener.onInit(TextToSpeech.SUCCESS) }
    }

    /** Lets the screen compose and the view model's work finish until [condition] holds. */
    private fun await(condition: () -> Boolean) = awaitMain { compose.mainClock.advanceTimeBy(100); condition() }

    /** Waits until a description is shown and saved as a capture, and [spoken] once the speech engine is ready. */
    private fun awaitDescription(spoken: Boolean = true): String {
        await {
            val shown = (state.screenState as? CaptureState.ImageCaptured)?.description
            state.currentCaptureId != null && (!spoken || shown == tts.lastSpokenText)
        }
        val description = (state.screenState as CaptureState.ImageCaptured).description
        compose.onNodeWithText(description).assertExists()
        return description
    }

    private fun clipboardText() = app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text

    /** A JPEG file the test made, as another app would hand it over. */
    private fun photoFile(name: String) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Presses [button], which starts another app for a result, and answers it as that app would. */
    private fun answer(button: String, result: (Intent) -> Intent) {
        compose.onNodeWithText(button).performClick()
        val request = shadowOf(compose.activity).nextStartedActivityForResult.intent
        shadowOf(compose.activity).receiveResult(request, Activity.RESULT_OK, result(request))
    }

    @Test
    fun theTimedCaptureTakesThePictureWithTheChosenLensAndFlashAndDescribesSpeaksAndSavesIt() {
        saveApiKey()
        show()
        compose.onNodeWithText("Temporizador: 0 s").performClick()
        compose.onNodeWithContentDescription("Flash").performClick()
        compose.onNodeWithContentDescription("Cambiar de cámara").performClick()
        compose.onNodeWithText("Cámara").performClick()
        compose.mainClock.advanceTimeBy(3_500)

        val description = awaitDescription()
        assertEquals(listOf("3", "2", "1", "foto"), tts.spokenTextList.take(4))
        val picture = CameraStandIn.colorOf(CameraSelector.DEFAULT_FRONT_CAMERA, ImageCapture.FLASH_MODE_ON)
        assertEquals(picture, state.currentImageBitmap!!.getPixel(0, 0))
        val saved = runBlocking { AppComponent.provideCaptureDao(app.component).getCaptureById(state.currentCaptureId!!) }!!
        assertEquals(description, saved.chatHistory.single().content)
    }

    @Test
    fun aPhotoFromTheCameraAppIsDescribedThenSavedToTheGalleryAndShared() {
        saveApiKey()
        show()
        answer("Cámara del sistema") { request ->
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
            val target = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            app.contentResolver.openOutputStream(target)!!.use { it.write(photoFile("camera-app.jpg").readBytes()) }
            Intent()
        }
        awaitDescription()

        // The photo's button saves it to the gallery and describes it again.
        val described = state.currentImageUri
        compose.onNodeWithContentDescription("Describir foto").performClick()
        await { state.currentImageUri != described && !state.isLoading }
        val gallery = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("Pictures/FenlaTec", gallery.getAsString(MediaStore.Images.Media.RELATIVE_PATH))

        compose.onNodeWithText("Compartir").performClick()
        val send = shadowOf(compose.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(File(state.currentImageUri!!.path!!).readBytes().toList(), app.contentResolver.openInputStream(shared)!!.readBytes().toList())
    }

    @Test
    fun pickedImagesCanBeRemovedAndAreSentWithAMessageWhoseReplyIsSpokenAndCopied() {
        saveApiKey()
        show()
        val picks = listOf(photoFile("a.jpg"), photoFile("b.jpg")).map(Uri::fromFile)
        answer("Galería") { Intent().apply { clipData = ClipData.newRawUri(null, picks[0]).apply { addItem(ClipData.Item(picks[1])) } } }
        await { state.selectedImageUris == picks }

        val thumbnails = hasClickAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
        compose.onAllNodes(thumbnails)[0].performClick()
        await { state.selectedImageUris == picks.drop(1) }

        compose.onNode(hasSetTextAction()).performTextInput("¿Qué se ve?")
        compose.onNodeWithContentDescription("Enviar mensaje").performClick()
        await { state.chatMessages.size == 2 && !state.isAiTyping }
        val reply = state.chatMessages[1].content
        assertTrue(reply, reply.startsWith("Respuesta de gemini-2.5-flash sobre 1 imagen(es): "))
        compose.onNodeWithText(reply).assertExists()
        assertEquals(reply, tts.lastSpokenText)
        compose.onNodeWithContentDescription("Copy to clipboard").performClick()
        assertEquals(reply, clipboardText())
    }

    @Test
    fun anImageSharedToTheAppIsDescribed() {
        saveApiKey()
        show(Uri.fromFile(photoFile("shared.jpg")))
        awaitDescription(spoken = false)
    }

    @Test
    fun withoutAnApiKeyTheCaptureSaysWhy() {
        show()
        compose.onNodeWithText("Cámara").performClick()
        compose.onNodeWithText("API Key no configurada. Por favor, ve a Ajustes.").assertExists()
        assertEquals(0, gemini.requestCount)
    }

    @Test
    fun aFailedDescriptionIsCopiedFromTheErrorRowAndRetried() {
        saveApiKey()
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("fenlatec.gemini.url", "http://localhost:$port/")
        show()
        compose.onNodeWithText("Cámara").performClick()
        await { state.error != null && !state.isLoading }
        val error = state.error!!
        compose.onNodeWithText("Copiar").performClick()
        assertEquals(error, clipboardText())

        val server = GeminiStandIn().apply { start(port) }
        try {
            compose.onNodeWithText("Reintentar").performClick()
            awaitDescription()
        } finally {
            server.stop()
        }
    }
}
