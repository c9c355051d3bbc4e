/*
 * Composes the home screen from HomeViewModel's uiState, recomposing on every state change.
 * Screen-local state is remembered here and shared with helper jobs and callbacks, which are built
 * from the view model and a numeric kind: the countdown, the speaking flag, the text-to-speech
 * holder and the pending camera-app Uri. Effects tie work to keys. Text-to-speech lives as long as
 * the screen. The countdown is spoken on each change. Shared images load when the Uri argument
 * changes, and a picture is taken when isCapturing turns true.
 */
package app.home

import K0.asContent
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.FlashAuto
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import app.R
import app.capture.CaptureState
import app.chat.ui.ChatScreen
import app.compose.lambdas.ScreenSectionLambda
import app.compose.lambdas.cardSectionContent
import app.navigation2.ActionCallback
import app.speech.LocalTextToSpeech
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import java.io.File
import kotlin.jvm.internal.Ref
import standin.CameraStandIn

/**
 * The home screen: while nothing is captured, the camera with its flash, lens and timer controls,
 * the capture button, the system camera app and the gallery; once an image is described, sharing
 * it; the error row with copy and retry; the chat about the images; and the rating and donation
 * reminders when they are due.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun HomeScreen(viewModel: HomeViewModel, navController: NavController, sharedImageUri: Uri?) {
    val context = LocalContext.current
    val view = LocalView.current
    val clipboard = LocalClipboardManager.current
    // uiState stays a State for callbacks; state is this composition's snapshot, so every branch
    // below reads one consistent value.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val scope = rememberCoroutineScope()
    val speaking = remember { mutableStateOf(false) }
    val countdown = remember { mutableStateOf(0) }
    val ttsInitialized = remember { mutableStateOf(false) }
    // A Ref rather than a State: the engine is set in the effect and read later by listeners and
    // jobs, and writing it does not recompose.
    val tts = remember { Ref.ObjectRef<TextToSpeech>() }
    val reviewRunning = remember { mutableStateOf(false) }
    // Keyed on Unit, so the engine is built once each time the screen enters composition and shut
    // down when it leaves.
    DisposableEffect(Unit) {
        tts.element = TextToSpeech(context, TtsInitListener(tts, viewModel, context, ttsInitialized))
        onDispose { tts.element?.shutdown() }
    }
    // Restarts on every countdown change, say 3, 2, 1, cancelling the previous run.
    LaunchedEffect(countdown.value) { SpeakCountdownJob(tts, countdown).run() }
    LaunchedEffect(Unit) { SharedImageNavigationJob(viewModel, context).run() }
    // Runs again for each new sharedImageUri, null included.
    LaunchedEffect(sharedImageUri) { SharedImageLoadJob(sharedImageUri, context, viewModel).run() }
    // The camera: asked for a picture, it takes one with the chosen lens and flash and hands it on.
    LaunchedEffect(state.isCapturing) {
        // The effect runs when capture starts and again when it ends; only the true case acts. The
        // picture goes to callback kind 1, the same one ChatScreen uses for onDescribePhoto.
        if (state.isCapturing) {
            ViewModelActionLambda(viewModel, 5).invoke()
            ViewModelCallback(viewModel, 1).invoke(CameraStandIn.takePicture(state.currentCameraSelector, state.flashMode))
        }
    }
    val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA)
    // Holds the camera app's target Uri between launch and result; it is typed Any? and cast back
    // when the result arrives.
    val photoUri = remember { mutableStateOf<Any?>(null) }
    // saved is false when the camera app is cancelled, and then nothing is loaded.
    val cameraApp = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) SharedImageLoadJob(photoUri.value as Uri?, context, viewModel).run()
    }
    // The picker takes at least two (its minimum); the selection keeps at most maxImagesInChat.
    val gallery = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(maxOf(2, state.maxImagesInChat)),
        ViewModelCallback(viewModel, 7),
    )

    // The top bar is HomeScreenContent kind 1, reading the same uiState State.
    Scaffold(topBar = composableLambda(currentComposer, -1, true, HomeScreenContent(uiState, viewModel, 1)).asContent()) { padding ->
        CompositionLocalProvider(LocalTextToSpeech provides if (ttsInitialized.value) tts.element else null) {
            Column(Modifier.padding(padding).fillMaxSize()) {
                // The reminders: rate the app (put off, or rate it), and donate (put off, or open the donation).
                if (state.showRatingBanner) {
                    // reviewRunning is remembered at screen level, so it outlives the card while
                    // the banner hides and shows again.
                    Card(content = cardSectionContent(ViewModelActionLambda(viewModel, 7), reviewRunning, context, ViewModelActionLambda(viewModel, 6)))
                }
                if (state.showDonationBanner) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.donation_banner), Modifier.weight(1f).padding(horizontal = 8.dp))
                        TextButton(ViewModelActionLambda(viewModel, 8), content = CardLabels.firstButton)
                        Button({ ActionCallback(viewModel, navController).invoke() }) { Text(stringResource(R.string.donate)) }
                    }
                }
                // Only the Initial capture state shows the camera and its controls; every other
                // state shows the share button instead.
                if (state.screenState is CaptureState.Initial) {
                    Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
                        CameraStandIn.Preview(state.currentCameraSelector, Modifier.matchParentSize())
                        if (speaking.value) {
                            Text(countdown.value.toString(), color = Color.White, style = MaterialTheme.typography.displayLarge)
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(ViewModelActionLambda(viewModel, 12)) {
                            // flashMode indexes this list: 0 is auto, 1 on and 2 off. A value
                            // outside 0 to 2 throws IndexOutOfBoundsException.
                            val flash = listOf(Icons.Filled.FlashAuto, Icons.Filled.FlashOn, Icons.Filled.FlashOff)[state.flashMode]
                            Icon(flash, stringResource(R.string.flash))
                        }
                        IconButton(ViewModelActionLambda(viewModel, 9)) {
                            Icon(Icons.Filled.Cameraswitch, stringResource(R.string.switch_camera))
                        }
                        TextButton(ViewModelActionLambda(viewModel, 11)) { Text(stringResource(R.string.timer, state.timerSeconds)) }
                        // The handler gets the uiState State, not the snapshot, so a timer changed
                        // after this composition is still seen.
                        Button(CaptureButtonAction(cameraPermission, scope, viewModel, uiState, tts, speaking, countdown)) {
                            ToolbarIconContent.cameraLabel()
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // It receives both the camera launcher and photoUri, which the launcher's
                        // result reads back.
                        ScreenSectionLambda(viewModel, cameraApp, photoUri, 10).invoke(currentComposer, 0)
                        TextButton({ ActionCallback(gallery, 5, viewModel).invoke() }) { ToolbarIconContent.imageLabel() }
                    }
                } else {
                    // Without a current Uri the button does nothing.
                    TextButton({ state.currentImageUri?.let { shareImage(context, it) } }) { ToolbarIconContent.shareLabel() }
                }
                // Shown only while error is non-null; the section below gets the clipboard and the
                // message.
                state.error?.let { error ->
                    Text(error, Modifier.padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.error)
                    ScreenSectionLambda(clipboard, error, viewModel, 11).invoke(currentComposer, 0)
                }
                // weight(1f) gives the chat all the height the rows above leave.
                Box(Modifier.weight(1f)) {
                    // bitmap is non-null only in the ImageCaptured state, and uri is the first
                    // selected image or null.
                    ChatScreen(
                        bitmap = (state.screenState as? CaptureState.ImageCaptured)?.bitmap,
                        uri = state.selectedImageUris.firstOrNull(),
                        chatMessages = state.chatMessages,
                        isLoading = state.isLoading,
                        isProcessing = state.isLoading || state.isAiTyping,
                        onDescribePhoto = ViewModelCallback(viewModel, 1),
                        onDescribeGalleryImage = { SharedImageLoadJob(it, context, viewModel).run() },
                        onSendMessage = ViewModelCallback(viewModel, 5),
                        speech = LocalTextToSpeech.current,
                        isSpeaking = speaking.value,
                        onSaveImage = ViewModelCallback(viewModel, 4),
                        onAnnounce = { view.announceForAccessibility(it) },
                        selectedImageUris = state.selectedImageUris,
                        onPickImages = { ActionCallback(gallery, 5, viewModel).invoke() },
                        onRemoveImage = ViewModelCallback(viewModel, 0),
                    )
                }
            }
        }
    }
}

/** Shares the image: one of the app's own files goes out through its FileProvider. */
private fun shareImage(context: Context, uri: Uri) {
    // The app's own files become a content Uri under the authority packageName plus .fileprovider,
    // because file Uris cannot be granted to other apps; any other Uri is shared as it is.
    val shared = if (uri.scheme == "file") {
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(uri.path!!))
    } else {
        uri
    }
    // The JPEG type matches what ImageStorageManager saves; the read grant lets the receiving app
    // open the Uri.
    val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, shared)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // A null title gives the system's default chooser title.
    context.startActivity(Intent.createChooser(send, null))
}
