/*
 * Holds click and callback actions as Function0 objects, each capturing its inputs in constructor
 * fields and doing its work only when invoked. The settings, history and home actions write shared
 * MutableState holders that their screens read, most often setting one to false to close a menu or
 * dialog after the work is started. The update actions read and write the UpdateViewModel's ui
 * state and its update preferences, which keep the pending download id and version. The other
 * classes run single steps of certificate handling, child placement, drawing, listener removal and
 * bring-into-view handling on the objects passed to them.
 */
package app.settings

import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ClipboardManager as ComposeClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.history.HistoryViewModel
import app.history.ChatTapEvent
import app.home.HomeViewModel
import app.navigation.NavControllerAction
import app.navigation2.HomeDestination
import app.navigation2.NavGraphAction
import app.model.HistoryEntry
import app.settings.SettingsViewModel as SettingsViewModel
import app.update.UpdateChannel
import app.update.UpdateError
import app.update.UpdateViewModel
import app.util.ActivityUtils
import com.fenlatec.FenlaTecApp
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Locale
import kotlin.jvm.internal.Ref
import k0.b1_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import l1.I_2
import l1.L_2
import l1.a0_2
import E0.L
import U0.h
import e5.b
import e5.h
import l1.d
import l1.h0
import l1.i0
import l1.n
import l1.v

/** Action to change the update channel and close the channel menu. */
class ChangeChannelAction(
    private val viewModel: SettingsViewModel,
    private val channel: UpdateChannel,
    private val showChannelMenu: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        val prefs = viewModel.updatePreferences
        // The channel is saved by its enum name under update_channel, and apply writes it
        // asynchronously. channelFlow is then set directly, so observers see the new channel
        // without rereading preferences.
        prefs.prefs.edit().putString("update_channel", channel.name).apply()
        prefs.channelFlow.value = channel
        showChannelMenu.value = false
    }
}

/** Action to launch the model change and close the model menu. */
class SelectModelAction(
    private val viewModel: SettingsViewModel,
    private val model: String,
    private val showModelMenu: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        // storeDefaultModel runs in a coroutine on viewModelScope, so the menu closes before the
        // model is stored, and the work is cancelled if the view model is cleared first.
        viewModel.viewModelScope.launch { viewModel.storeDefaultModel(model) }
        showModelMenu.value = false
    }
}

/** Action to download the available update, or to open the unknown app sources settings. */
class StartDownloadAction(
    private val viewModel: UpdateViewModel,
    private val context: Context,
    private val showSourceDialog: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        // When showSourceDialog holds true the download path runs; otherwise the unknown app
        // sources settings screen opens for this package. The cast throws if the state holds null
        // or a non-Boolean value.
        if (showSourceDialog.value as Boolean) {
            val state = viewModel._uiState.value
            val update = state.updateAvailable
            // Nothing happens when no update is available or a download is already running, so
            // repeated taps do not queue a second download.
            if (update != null && !viewModel._uiState.value.isDownloading) {
                val prefs = viewModel.updatePreferences
                val downloadManager = context.getSystemService(DownloadManager::class.java)!!
                // A download id left in preferences is removed from DownloadManager first, so only
                // the newest download stays tracked.
                val oldId = prefs.pendingDownload()?.id
                if (oldId != null) downloadManager.remove(oldId)

                // The file is saved in the public Downloads folder under the version name; for
                // example version 1.4.2 is saved as 1.4.2.apk.
                val request = DownloadManager.Request(Uri.parse(update.url))
                    .setTitle("FenlaTec")
                    .setDescription("Descargando actualizacion ${update.version}")
                    .setMimeType("application/vnd.android.package-archive")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "${update.version}.apk")

                val dlId = downloadManager.enqueue(request)
                // The queue id and version are stored together so a later step can match the
                // finished download to this update.
                prefs.prefs.edit()
                    .putLong("pending_download_id", dlId)
                    .putString("pending_version", update.version)
                    .apply()

                // isDownloading is set only after enqueue returns, and it is what the check above
                // reads to block a second download.
                viewModel._uiState.update { it.copy(isDownloading = true) }
            }
        } else {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                .setData(Uri.parse("package:${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

/** Action to copy the error details to the clipboard and dismiss the error. */
class CopyErrorAction(
    private val clipboard: ComposeClipboardManager,
    private val error: UpdateError,
    private val viewModel: UpdateViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The text comes from the captured error, so the copy is done before dismissError changes
        // the view model's state.
        clipboard.setText(AnnotatedString(error.details))
        viewModel.dismissError()
    }
}

/** Returns the certificates as X.509 ones, cleaned first when the pinner has a chain cleaner. */
class CleanCertificatesAction(
    private val pinner: CertificatePinner,
    private val certificates: List<Certificate>,
    private val hostname: String
) : Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        // With no cleaner the list is returned as given, only cast; with one, cleaner.h gets the
        // hostname and the list. Any element that is not an X509Certificate makes the map throw
        // ClassCastException.
        val cleaner = pinner.b
        var list: List<*> = certificates
        if (cleaner != null) {
            list = cleaner.h(hostname, list)
        }
        return list.map { it as X509Certificate }
    }
}

/** Stores the outline that the shape creates for the current draw size. */
class CreateOutlineAction(
    private val outline: Ref.ObjectRef<Outline?>,
    private val node: i0.p_2,
    private val drawScope: ContentDrawScope
) : Function0<Unit> {
    override fun invoke() {
        val shape = node.b0
        // The outline uses the draw scope's current size and layout direction. It is stored in the
        // ref so the caller can read it after this lambda has run.
        val created = shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
        outline.element = created
    }
}

/** Returns the handshake's certificates cleaned for the address host. */
class PeerCertificatesAction(
    private val pinner: CertificatePinner,
    private val handshake: Handshake,
    private val address: Address
) : Function0<List<*>> {
    override fun invoke(): List<*> {
        val cleaner = pinner.b!!
        val list = handshake.peerCertificates
        // pinner.b must be non-null here, since the non-null assertion throws otherwise. The host
        // comes from the address URL.
        return cleaner.h(address.url.host, list)
    }
}

/** Resumes the queued requests that are already visible and updates the animation target. */
class BringIntoViewAction(
    private val node: k0.k_2,
    private val animation: b1_2,
    private val animationScope: k0.d_2
) : Function0<Unit> {
    override fun invoke() {
        val queue = node.c0
        // Requests are taken from the end of queue.a. Each one whose bounds are null, or that
        // passes node.E0 with node.g0, is removed and its continuation resumed with Unit so the
        // waiting caller continues.
        while (queue.a.isNotEmpty()) {
            val requests = queue.a
            if (requests.isEmpty()) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val last = requests.size - 1
            val bounds = requests[last].a.invoke()
            // Stops at the first request that is not yet fully visible.
            if (bounds != null && !node.E0(bounds, node.g0)) {
                break
            }
            requests.removeAt(requests.size - 1).b.resumeWith(Result.success(Unit))
        }
        // While f0 is set, it is cleared once the bounds from D0 pass the same E0 check.
        if (node.f0) {
            val bounds = node.D0()
            if (bounds != null && node.E0(bounds, node.g0)) {
                node.f0 = false
            }
        }
        // The animation target is recomputed from the node after the queue has been drained.
        animation.e = k0.k_2.C0(node, animationScope)
    }
}

/** Places the children of the measured node and updates their placement state. */
class PlaceChildrenAction(
    private val measureDelegate: I_2,
    private val layoutDelegate: L_2,
    private val innerCoordinator: l1.s_2
) : Function0<Unit> {
    override fun invoke() {
        val ownDelegate = measureDelegate.i0
        // For each child, S is copied into R and S is reset to Int.MAX_VALUE. For example S of 2
        // gives R of 2 and S of MAX_VALUE; if S is still MAX_VALUE after placement, R and S differ
        // and n0 runs in the later loop.
        ownDelegate.j = 0
        val children = ownDelegate.a.v()
        val childCount = children.size
        if (childCount > 0) {
            val content = children.L
            var index = 0
            do {
                val child = (content[index] as l1.D_2).i0.s!!
                child.R = child.S
                child.S = Int.MAX_VALUE
                // A T of 2 becomes 3; other T values are left as they are.
                if (child.T == 2) {
                    child.T = 3
                }
            } while (++index < childCount)
        }
        val nodeDelegate = measureDelegate.i0
        val alignmentChildren = nodeDelegate.a.v()
        val alignmentCount = alignmentChildren.size
        if (alignmentCount > 0) {
            val content = alignmentChildren.L
            var index = 0
            do {
                val child = (content[index] as l1.D_2).i0.s!!
                // b0.d is cleared for every child before placement. The last loop copies it into
                // b0.e once placement has finished.
                child.b0.d = false
            } while (++index < alignmentCount)
        }
        val lookahead = measureDelegate.o().v0
        // When v0 is non-null, each child's J0 result has S set to the lookahead's S during
        // placeChildren and set back to false afterwards. Children whose J0 is null are skipped.
        if (lookahead != null) {
            val placingForAlignment = lookahead.S
            val folded = layoutDelegate.a.n() as E0.a_2
            val count = folded.L.size
            for (i in 0 until count) {
                val childLookahead = ((folded.get(i) as l1.D_2).h0.d as a0_2).J0()
                if (childLookahead != null) {
                    childLookahead.S = placingForAlignment
                }
            }
        }
        // Placement must run between the resets above and the checks below, because the checks
        // read R, S and b0.d as they stand after it.
        innerCoordinator.u0().placeChildren()
        if (measureDelegate.o().v0 != null) {
            val folded = layoutDelegate.a.n() as E0.a_2
            val count = folded.L.size
            for (i in 0 until count) {
                val childLookahead = ((folded.get(i) as l1.D_2).h0.d as a0_2).J0()
                if (childLookahead != null) {
                    childLookahead.S = false
                }
            }
        }
        val layoutNode = nodeDelegate.a
        val placedChildren = layoutNode.v()
        val placedCount = placedChildren.size
        if (placedCount > 0) {
            val content = placedChildren.L
            var index = 0
            do {
                val child = (content[index] as l1.D_2).i0.s!!
                val previous = child.R
                val current = child.S
                // Children that were placed before but not in this pass get removed.
                if (previous != current && current == Int.MAX_VALUE) {
                    child.n0()
                }
            } while (++index < placedCount)
        }
        val finishedChildren = layoutNode.v()
        val finishedCount = finishedChildren.size
        if (finishedCount > 0) {
            val content = finishedChildren.L
            var index = 0
            do {
                val child = (content[index] as l1.D_2).i0.s!!
                val lines = child.b0
                lines.e = lines.d
            } while (++index < finishedCount)
        }
    }
}

/** Draws the coordinator's content into the given canvas and layer. */
class DrawLayerAction(
    private val coordinator: a0_2,
    private val canvas: Canvas,
    private val layer: GraphicsLayer
) : Function0<Unit> {
    override fun invoke() {
        // Touches the shared static field before drawing.
        a0_2.p0
        coordinator.F0(canvas, layer)
    }
}

/** Removes the view's attach listener and its pooling container listener. */
class DisposeViewAction(
    private val view: AbstractComposeView,
    private val attachListener: View.OnAttachStateChangeListener,
    private val poolingListener: PoolingContainerListener
) : Function0<Unit> {
    override fun invoke() {
        // Both listeners are removed, so the view no longer receives attach or pooling container
        // events after this runs.
        view.removeOnAttachStateChangeListener(attachListener)
        view.removePoolingContainerListener(poolingListener)
    }
}

/** Creates the state holder from the current state values. */
class CreateStateHolderAction(
    private val stateSource: State<Any?>,
    private val owner: n0.w_2,
    private val callback: n0.c_2
) : Function0<n0.i_2> {
    override fun invoke(): n0.i_2 {
        val value = stateSource.value as n0.g_2
        // owner.d.e must hold an o0.z_2 whose value is an IntRange, or the casts throw. M0.z_2
        // then combines that range with the state value before the holder is built.
        val range = (owner.d.e as o0.z_2).value as IntRange
        val pair = M0.z_2(range, value)
        return n0.i_2(owner, value, callback, pair)
    }
}

/** Returns the requested bounds relative to the scrolling content, or null. */
class RequestBoundsAction(
    private val node: p0.i_2,
    private val coordinates: a0_2,
    private val boundsProvider: () -> Rect?
) : Function0<Rect?> {
    override fun invoke(): Rect? {
        var result: Rect? = null
        val bounds = p0.i_2.C0(node, coordinates, boundsProvider)
        // The result stays null when C0 returns no bounds. A zero g0 throws instead of returning
        // null.
        if (bounds != null) {
            val contentNode = node.Y
            if (contentNode.g0 == 0L) {
                throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
            }
            // Flipping the sign bit of both packed float components negates the offset.
            result = bounds.h(contentNode.G0(bounds, contentNode.g0) xor -0x7FFFFFFF80000000L)
        }
        return result
    }
}

/** Action to copy the bank details to the clipboard and switch the dialog states. */
class CopyBankDetailsAction(
    private val context: Context,
    private val showDetailsDialog: MutableState<Any?>,
    private val detailsCopied: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Both the clip text and the toast message are app string resources. The clip label is
        // fixed text.
        clipboard.setPrimaryClip(ClipData.newPlainText("BBVA Details", context.getString(2131624027)))
        Toast.makeText(context, context.getString(2131624026), Toast.LENGTH_SHORT).show()
        // The details dialog is closed and detailsCopied is set only after the clip is set and the
        // toast is shown.
        showDetailsDialog.value = false
        detailsCopied.value = true
    }
}

/** Action to send the event that opens a history entry. */
class OpenEntryAction(
    private val viewModel: HistoryViewModel,
    private val entry: HistoryEntry,
    private val controller: NavController
) : Function0<Unit> {
    override fun invoke() {
        val id = entry.id
        // Home opens as the bottom bar opens a tab, the history list saved under its own tab and an earlier home dropped.
        viewModel.onEvent(ChatTapEvent(id) {
            controller.clearBackStack(HomeDestination.INSTANCE.route)
            // The value handed to the callback becomes the captureId argument; for example 42
            // gives the route home?captureId=42.
            controller.navigate("home?captureId=$it") { popUpTo(NavControllerAction.START_ROUTE, NavGraphAction.POP_UP_TO_SAVE_STATE) }
        })
    }
}

/** Action to send the typed text unless it is blank with nothing attached, then clear it. */
class SendTextAction(
    private val attachments: List<*>,
    private val onSend: (String) -> Unit,
    private val text: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        // A send happens when the text has a non-whitespace character or there is at least one
        // attachment. For example, spaces plus one attachment still send the spaces as they are.
        // The text is cleared only after onSend returns.
        if (!(text.value as String).isBlank() || !attachments.isEmpty()) {
            val value = text.value as String
            onSend(value)
            text.value = ""
        }
    }
}

/** Action to create a temporary image file, store its uri and launch the capture into it. */
class CaptureImageAction(
    private val viewModel: HomeViewModel,
    private val launcher: ManagedActivityResultLauncher<Any?, Any?>,
    private val imageUri: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        val app = viewModel.imageStorageManager.context
        // The temp file sits in the app cache with a unique name from createTempFile. FileProvider
        // turns it into a content uri under the package name plus .fileprovider authority, and the
        // capture writes into that uri.
        val file = File.createTempFile("tmp_image_file", ".png", app.cacheDir)
        file.createNewFile()
        file.deleteOnExit()
        val uri = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file)
        // The uri is stored before launch so the result handler can find the file.
        // onCaptureStarted runs after the launch has been requested.
        imageUri.value = uri
        launcher.launch(uri)
        viewModel.onCaptureStarted()
    }
}

/** Action to request the in-app review flow, with a fallback when no activity is found. */
class RequestReviewAction(
    private val context: Context,
    private val onFinished: () -> Unit,
    private val reviewRunning: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        // reviewRunning is set true first. It is set back to false here only on the no-activity
        // path; on the other path it is handed to ReviewRequestListener.
        reviewRunning.value = true
        val activity: Activity? = ActivityUtils.findActivity(context)
        if (activity == null) {
            ActivityUtils.reviewWithoutActivity(context)
            onFinished()
            reviewRunning.value = false
        } else {
            val applicationContext = context.applicationContext
            // The application context is preferred, with context used when it is null.
            val reviewContext = applicationContext ?: context
            val manager = u0.s_2(a3.f_2(reviewContext))
            val service = manager.M as a3.f_2
            val logger = a3.f_2.c
            logger.b("requestInAppReview (%s)", service.b)
            val request: X1.h
            // When service.a is null, the request is built already failed with code -1. Otherwise
            // the work is posted through binder.a(), and the task taken from completion is used as
            // the request.
            if (service.a == null) {
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        S4.v.d(logger.M, "Play Store app is either not installed or not the official version")
                    )
                }
                val errorMessages = c3.a_2.a
                // The detail is empty when no message is registered for -1. The message then reads
                // "-1: Review Error(-1): ".
                val detail = if (!errorMessages.containsKey(-1)) {
                    ""
                } else {
                    (errorMessages.get(-1) as String) +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        (c3.a_2.b.get(-1) as String) + ")"
                }
                val message = "-1: " + String.format(Locale.getDefault(), "Review Error(%d): %s", -1, detail)
                val error = T3.a_2(message)
                // Completes the request right away with the error.
                request = X1.h()
                // The error is recorded under the lock of request.b, and request.c.t is called
                // with the request afterwards.
                synchronized(request.b) {
                    request.n()
                    request.a = true
                    request.e = error
                }
                (request.c as R.x_2).t(request)
            } else {
                val completion = Z2.b_2()
                val binder = service.a!!
                val callback = a3.d_2(service, completion, completion)
                binder.a().post(b3.h(binder, completion, completion, callback))
                request = completion.a
            }
            // The same listener is attached on both paths, so each one finishes through
            // ReviewRequestListener with onFinished and reviewRunning.
            request.a(ReviewRequestListener(manager, activity, context, onFinished, reviewRunning))
        }
    }
}
