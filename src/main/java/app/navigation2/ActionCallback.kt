/*
 * Runs one of eight small UI actions, chosen by switchId, as a zero-argument function. The two
 * untyped arguments are cast to whatever the chosen branch needs, so the caller must pair each
 * switchId with matching arg1 and arg2 types or the cast throws. Actions include navigating,
 * opening a link, forwarding or copying values, launching the image picker and starting a
 * view-model job. Every branch returns Unit except the magnifier branch, which returns an Offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.text.Handle.Cursor
import androidx.compose.foundation.text.Handle.SelectionEnd
import androidx.compose.foundation.text.Handle.SelectionStart
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.R
import app.home.HomeViewModel
import app.home.declineDonationJob
import app.home.ViewModelCallback
import app.navhost.ImagePreviewContentHolder
import app.navhost.showDetails
import app.navigation.NavControllerAction
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ActionCallback(
    private val arg1: Any?,
    private val switchId: Int,
    private val arg2: Any?
) : Function0<Any> {

    /**
     * Puts navController first and homeState second, so switchId 7 reaches the else branch with
     * arg1 as the NavController and arg2 as the HomeViewModel.
     */
    constructor(homeState: HomeViewModel, navController: NavController) : this(navController, 7, homeState)

    override fun invoke(): Any {
        return when (switchId) {
            0 -> {
                val navController = arg1 as NavController
                val route = (arg2 as NavScreen).route
                // The route comes from the NavScreen in arg2, and the options block is
                // NavControllerAction with switch 2 on the same controller.
                navController.navigate(route, NavControllerAction(navController, 2))
                Unit
            }

            // Magnifier center for the handle being dragged, or Offset.Unspecified
            1 -> {
                // arg2 must be a MutableState holding an IntSize, the magnifier's measured size.
                val magnifierSize = (arg2 as MutableState<*>).value as IntSize
                val manager = arg1 as TextFieldSelectionManager
                val dragPosition = manager.currentDragPosition
                // Stays Unspecified unless there is a drag position, non-empty text, a dragged
                // handle and a layout, and the drag passes the distance check below.
                var center = Offset.Unspecified
                if (dragPosition != null) {
                    val text = manager.state?.textDelegate?.text
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle
                        if (handle != null) {
                            // The cursor and the selection-start handle both anchor to
                            // selection.start, so a collapsed cursor uses the same offset as the
                            // start handle.
                            val rawTextOffset = when (handle) {
                                Cursor, SelectionStart -> manager.value.selection.start
                                SelectionEnd -> manager.value.selection.end
                            }
                            val layoutResult = manager.state?.layoutResult
                            if (layoutResult != null) {
                                val transformedText = manager.state?.textDelegate?.text
                                if (transformedText != null) {
                                    // Maps the offset into transformed text and clamps it to
                                    // 0..length, so getLineForOffset never receives an offset past
                                    // the end.
                                    val textOffset = manager.offsetMapping.originalToTransformed(rawTextOffset)
                                        .coerceIn(0, transformedText.text.length)
                                    val dragX = layoutResult.translateDecorationToInnerCoordinates(dragPosition).x
                                    val layout = layoutResult.value
                                    val line = layout.getLineForOffset(textOffset)
                                    val lineStart = layout.getLineLeft(line)
                                    val lineEnd = layout.getLineRight(line)
                                    // Clamps the finger's x to the line's horizontal extent, and
                                    // min/max keep the bounds ordered either way. For example, a
                                    // line spanning 10..200 with the drag at 250 gives centerX
                                    // 200.
                                    val centerX = dragX.coerceIn(min(lineStart, lineEnd), max(lineStart, lineEnd))
                                    // A zero size skips the check. Otherwise, a finger more than
                                    // half the magnifier's width past the line end hides it. With
                                    // width 100, dragX 260 and centerX 200, the gap of 60 exceeds
                                    // 50, so center stays Unspecified.
                                    if (magnifierSize == IntSize.Zero ||
                                        !(abs(dragX - centerX) > magnifierSize.width / 2)
                                    ) {
                                        val multiParagraph = layout.multiParagraph
                                        val lineTop = multiParagraph.getLineTop(line)
                                        // y is the line's vertical middle: a top of 40 and a
                                        // bottom of 80 give 60.
                                        center = Offset(
                                            centerX,
                                            (multiParagraph.getLineBottom(line) - lineTop) / 2 + lineTop
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                center
            }

            2 -> {
                (arg1 as ImagePreviewContentHolder).showDetails(arg2 as NavBackStackEntry, false)
                Unit
            }

            3 -> {
                val context = arg1 as Context
                // The about string resource is parsed as a URI and opened with ACTION_VIEW. The
                // state is cleared only after startActivity returns, so a throw leaves it true.
                val uri = Uri.parse(context.getString(R.string.route_about))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
                val enabledState = arg2 as MutableState<Boolean>
                enabledState.value = false
                Unit
            }

            4 -> {
                (arg1 as ViewModelCallback).invoke(arg2 as Uri)
                Unit
            }

            5 -> {
                // The picker is limited to images. launch returns without waiting for a pick, so
                // resetCamera runs straight away.
                val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                (arg1 as ActivityResultLauncher<PickVisualMediaRequest>).launch(request)
                val homeState = arg2 as HomeViewModel
                homeState.resetCamera()
                Unit
            }

            6 -> {
                val text = AnnotatedString(arg2 as String)
                (arg1 as ClipboardManager).setText(text)
                Unit
            }

            else -> {
                val homeState = arg2 as HomeViewModel
                // The donation-decline job is only launched, not awaited, so navigation to the
                // about route happens at once with the dialog flag set.
                homeState.viewModelScope.launch(
                    context = EmptyCoroutineContext,
                    start = CoroutineStart.DEFAULT,
                    block = { homeState.declineDonationJob() }
                )
                (arg1 as NavController).navigate("about?showDonationDialog=true")
                Unit
            }
        }
    }
}
