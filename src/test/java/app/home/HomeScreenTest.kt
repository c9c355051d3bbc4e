/*
 * Exercises the home screen through the launched app, using Robolectric's native graphics, a fixed
 * screen size and the shadow text-to-speech engine. The file-level helpers grant the camera
 * permission, save the API key, press Empezar and report the speech engine ready. They then poll
 * until the newest saved capture's last message is both on screen and spoken. The tests cover the
 * timed in-app capture, the system camera app, gallery picks with a typed question, a missing key,
 * and a failed request retried against a server restarted on the same port. SharedImageTest
 * launches from a share instead.
 */
package app.home

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.LaunchedApp
import app.awaitMain
import app.di.AppComponent
import app.video.PreferenceKeys
import com.fenlatec.FenlaTecApp
import com.fenlatec.MainActivity
import java.io.File
import java.net.URI
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

private val context get() = ApplicationProvider.getApplicationContext<FenlaTecApp>()
/**
 * Always the most recent TextToSpeech the app created, so it is read only after home has opened.
 */
private val tts get() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

/** The captures saved, newest first. */
private val captures get() = runBlocking { AppComponent.provideCaptureDao(context.component).getAllCapturesList() }

/** A JPEG file the test made, as another app would hand it over. */
private fun photoFile(context: Context, name: String) = File(context.cacheDir, name).apply {
    // A 40 by 30 bitmap compressed at quality 90 gives a decodable JPEG without any asset file.
    outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
}

/** Lets the screen compose and the app's work finish until [condition] holds. */
private fun ComposeTestRule.await(condition: () -> Boolean) = awaitMain { mainClock.advanceTimeBy(100); condition() }

/** The camera allowed and, [withKey], the API key saved, as a user has them before opening home. */
private fun prepare(withKey: Boolean = true) {
    // Makes Spanish (Spain) available to the shadow engine before home opens.
    ShadowTextToSpeech.addLanguageAvailability(Locale("es", "ES"))
    shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
    // With the key written before home opens, the very first capture already has it.
    if (withKey) runBlocking {
        @Suppress("UNCHECKED_CAST")
        (context.component.dataStore.get() as DataStore<Preferences>).edit { it[PreferenceKeys.API_KEY] = "clave" }
    }
}

/** Opens home from the start screen as the user does ([prepare]d); the speech engine then reports it is ready, as the system's does. */
private fun ComposeTestRule.openHome(withKey: Boolean = true) {
    prepare(withKey)
    onNodeWithText("Empezar").performClick()
    speechReady()
}

/**
 * Calls the app's init listener with SUCCESS on the main thread once idle; this is the point where
 * the tests make the engine report that it is ready.
 */
private fun ComposeTestRule.speechReady() = runOnIdle { tts.onInitListener.onInit(TextToSpeech.SUCCESS) }

/** Waits until the [count]th capture is saved and its description shown, and [spoken] once the speech engine is ready. */
private fun ComposeTestRule.awaitDescription(count: Int = 1, spoken: Boolean = true): String {
    await {
        // The check fails until exactly count captures exist. Then the newest capture's last chat
        // message is taken as the description.
        val description = captures.takeIf { it.size == count }?.first()?.chatHistory?.last()?.content
        // With spoken false, the check only needs the text to be saved and on screen.
        description != null && (!spoken || description == tts.lastSpokenText) && onAllNodes(hasText(description)).fetchSemanticsNodes().isNotEmpty()
    }
    // Read again after the wait, from the same newest capture.
    return captures.first().chatHistory.last().content
}

/** Home, opened from the main activity's start screen, with the Gemini stand-in answering. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = LaunchedApp()

    private fun clipboardText() = context.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    private fun <T> activity(block: (Activity) -> T): T {
        var result: T? = null
        app.scenario.onActivity { result = block(it) }
        return result!!
    }

    /** Presses [button], which starts another app for a result, and answers it as that app would. */
    private fun answer(button: String, result: (Intent) -> Intent) {
        compose.onNodeWithText(button).performClick()
        activity {
            val request = shadowOf(it).nextStartedActivityForResult.intent
            shadowOf(it).receiveResult(request, Activity.RESULT_OK, result(request))
        }
    }

    @Test
    fun theTimedCaptureTakesThePictureWithTheChosenLensAndFlashAndDescribesSpeaksAndSavesIt() {
        compose.openHome()
        compose.onNodeWithText("Temporizador: 0 s").performClick()
        compose.onNodeWithContentDescription("Flash").performClick()
        compose.onNodeWithContentDescription("Cambiar de cámara").performClick()
        compose.onNodeWithText("Cámara").performClick()
        // The 3-second timer plus 500 ms, so the countdown and the shot both happen on the compose
        // clock.
        compose.mainClock.advanceTimeBy(3_500)

        val description = compose.awaitDescription()
        // The countdown speaks 3, 2, 1 and then a word for the shot, before the description.
        assertEquals(listOf("3", "2", "1", "foto"), tts.spokenTextList.take(4))
        assertTrue(description, description.startsWith("Respuesta de gemini-2.5-flash sobre 1 imagen(es): image/jpeg de "))
        assertTrue(description, description.endsWith("con la instrucción «Responde siempre en el idioma con código «en».», tras 0 turno(s) anteriores."))
        // The capture keeps the picture, taken with the front lens and the flash on.
        val saved = BitmapFactory.decodeFile(Uri.parse(captures.single().imageUris.single()).path).getPixel(0, 0)
        // CameraStandIn.colorOf gives the colour expected for a lens and flash mode, so a match
        // shows the front lens and the flash were used.
        val picture = CameraStandIn.colorOf(CameraSelector.DEFAULT_FRONT_CAMERA, ImageCapture.FLASH_MODE_ON)
        // Each channel may differ by up to 4 to allow for JPEG rounding; on failure both colours
        // are printed in hex.
        for (channel in listOf(Color::red, Color::green, Color::blue)) assertTrue("%x, not %x".format(saved, picture), abs(channel(saved) - channel(picture)) <= 4)
    }

    @Test
    fun aPhotoFromTheCameraAppIsDescribedThenSavedToTheGalleryAndShared() {
        compose.openHome()
        // The answer writes the photo into the uri the request passed as EXTRA_OUTPUT, as a camera
        // app does, and returns an empty result intent.
        answer("Cámara del sistema") { request ->
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
            val target = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            context.contentResolver.openOutputStream(target)!!.use { it.write(photoFile(context, "camera-app.jpg").readBytes()) }
            Intent()
        }
        compose.awaitDescription()

        // The photo's button saves it to the gallery and describes it again.
        compose.onNodeWithContentDescription("Describir foto").performClick()
        compose.awaitDescription(count = 2)
        // insertStatements records the inserts made through the resolver; exactly one, the gallery
        // save, is expected.
        val gallery = shadowOf(context.contentResolver).insertStatements.single().contentValues
        assertEquals("Pictures/FenlaTec", gallery.getAsString(MediaStore.Images.Media.RELATIVE_PATH))

        compose.onNodeWithText("Compartir").performClick()
        // The share starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent.
        val send = activity { shadowOf(it).nextStartedActivity }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val described = File(Uri.parse(captures.first().imageUris.single()).path!!)
        // The shared uri must yield the same bytes as the newest capture's image file.
        assertEquals(described.readBytes().toList(), context.contentResolver.openInputStream(shared)!!.readBytes().toList())
    }

    @Test
    fun pickedImagesCanBeRemovedAndAreSentWithAMessageWhoseReplyIsSpokenAndCopied() {
        compose.openHome()
        val picks = listOf(photoFile(context, "a.jpg"), photoFile(context, "b.jpg")).map(Uri::fromFile)
        // Both picks are returned in ClipData, the way a multi-select picker answers.
        answer("Galería") { Intent().apply { clipData = ClipData.newRawUri(null, picks[0]).apply { addItem(ClipData.Item(picks[1])) } } }
        // A remove button is any clickable inside a horizontally scrolling container, which is
        // where the picked images sit.
        val removeButtons = hasClickAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
        compose.await { compose.onAllNodes(removeButtons).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(removeButtons)[0].performClick()
        compose.await { compose.onAllNodes(removeButtons).fetchSemanticsNodes().size == 1 }

        compose.onNode(hasSetTextAction()).performTextInput("¿Qué se ve?")
        compose.onNodeWithContentDescription("Enviar mensaje").performClick()
        // Waits for a spoken reply that counts one image, the one left after the removal.
        compose.await { tts.lastSpokenText.orEmpty().startsWith("Respuesta de gemini-2.5-flash sobre 1 imagen(es): ") }
        val reply = tts.lastSpokenText
        compose.onNodeWithText(reply).assertExists()
        compose.onNodeWithContentDescription("Copy to clipboard").performClick()
        assertEquals(reply, clipboardText())
    }

    @Test
    fun withoutAnApiKeyTheCaptureSaysWhy() {
        compose.openHome(withKey = false)
        compose.onNodeWithText("Cámara").performClick()
        compose.await { compose.onAllNodes(hasText("API Key no configurada. Por favor, ve a Ajustes.")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, app.gemini.requestCount)
    }

    @Test
    fun aFailedDescriptionIsCopiedFromTheErrorRowAndRetried() {
        compose.openHome()
        // Keeps the port so that a new server can take it over after this one stops.
        val port = URI(app.gemini.baseUrl).port
        app.gemini.stop()
        compose.onNodeWithText("Cámara").performClick()
        // With the server down the request fails, and the error row's Copiar appears.
        compose.await { compose.onAllNodes(hasText("Copiar")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Copiar").performClick()
        // The copied text must be visible on screen, so it is the error shown in the row.
        compose.onNodeWithText(clipboardText()).assertExists()

        // Restarted on the same port, so the retry reaches a live server at the URL the app
        // already holds.
        val server = GeminiStandIn().apply { start(port) }
        try {
            compose.onNodeWithText("Reintentar").performClick()
            compose.awaitDescription()
        } finally {
            // Stopped in finally, so a failed retry does not leave the port bound.
            server.stop()
        }
    }
}

/** An image shared to the app: the share starts the main activity, and home describes the image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharedImageTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    /**
     * prepare runs inside the intent builder, so the permission and the key are in place before
     * the activity starts.
     */
    @get:Rule(order = 1)
    val app = LaunchedApp(intent = {
        prepare()
        Intent(it, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photoFile(it, "shared.jpg")))
    })

    @Test
    fun anImageSharedToTheAppOpensOnHomeAndIsDescribed() {
        // No Empezar press here: the share alone opens home, so only the speech engine's readiness
        // needs reporting.
        compose.speechReady()
        compose.awaitDescription(spoken = false)
    }
}
