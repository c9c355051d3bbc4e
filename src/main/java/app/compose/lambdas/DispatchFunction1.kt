/*
 * Bundles many unrelated single-argument callbacks behind one invoke: kind picks a branch, and
 * first and second carry the values that branch captured, each cast to the type that branch
 * expects. The argument is cast per branch as well, so an instance only works with the argument
 * type its kind expects. Most branches run for their side effect and return Unit; the text branch
 * returns a String, the size branch an animation spec, and several return objects built by E3.j_2
 * or other helpers from the captured values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.compose.lambdas

import C0.k
import a4.c
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.collection.MutableScatterSet
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.material3.tokens.RadioButtonTokens
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import b4.c
import K.N
import P4.h
import P4.j
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import app.chat.list.LoadDocumentJob
import app.chat.list.DocumentViewModel
import app.chat.list.VideoAnalysisViewModel
import com.google.accompanist.permissions.MutablePermissionState
import g0.d
import h0.i
import h0.j
import app.settings.SettingsViewModel
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Several single-argument lambdas merged into one class; [kind] selects the body
 * and [first] and [second] hold what that body captured.
 */
class DispatchFunction1(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kinds 0 to 28 each have their own branch; any other kind, negative ones included, falls to
     * the last branch, which draws a path. A kind that does not match the captured values fails at
     * its first cast with ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Outer ring drawn as a stroke, inner dot only while its radius is positive
                val scope = arg as DrawScope
                // The stroke width starts as a dp value and is converted with the scope's density,
                // so it scales with the screen.
                val strokeWidth = with(scope) { A0.u1_2.c.dp.toPx() }
                val colorState = first as State<Any?>
                val color = colorState.value as Color
                val radius = RadioButtonTokens.IconSize.value
                val half = 2f
                // The outer radius is half of IconSize, so the ring fits the icon's square; the
                // halving happens in dp, before toPx.
                val outerRadius = with(scope) { (radius / half).dp.toPx() }
                val halfStroke = strokeWidth / half
                // Radius and stroke width are both converted from dp to pixels before use. A
                // stroke straddles its path, so half the width is subtracted to keep the ring
                // inside the outer radius. For example, an outer radius of 12 with a stroke of 2 draws at 11 and
                // covers 10 to 12.
                scope.drawCircle(color, outerRadius - halfStroke, style = Stroke(strokeWidth))
                val dotRadiusState = second as State<Any?>
                // Only a strictly positive dot radius draws the dot, so 0 dp draws nothing; when
                // the dot is drawn, halfStroke is subtracted from its radius too.
                if ((dotRadiusState.value as Dp).value.compareTo(0f) > 0) {
                    scope.drawCircle(
                        colorState.value as Color,
                        with(scope) { (dotRadiusState.value as Dp).toPx() } - halfStroke,
                        style = Fill
                    )
                }
                return Unit
            }
            1 -> {
                val value = arg as WindowInsets
                // The captured insets in second, less the incoming ones.
                val pair = (second as WindowInsets).exclude(value)
                (first as A0.F0_2).a.value = pair
                return Unit
            }
            2 -> {
                // EditCommand debug description
                val command = arg as EditCommand
                // Identity (===), not equality, decides the marker, so only the exact command
                // instance held in first gets " > "; all others get three spaces, which keeps the
                // lines aligned.
                val prefix = if (first as EditCommand === command) " > " else "   "
                // The two text-carrying commands report only the text length, not the text itself.
                // The others use their own toString, and an unknown subclass shows its simple
                // class name, or a placeholder when it is anonymous.
                val typeName = when (command) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return "$prefix$typeName"
            }
            3 -> {
                val viewModel = first as SettingsViewModel
                // The value is saved before focus is cleared; clearFocus(false) does not force
                // focus away from a node that has captured it.
                viewModel.saveMaxImagesInChat()
                (second as FocusManager).clearFocus(false)
                return Unit
            }
            4 -> {
                val uri = arg as Uri?
                if (uri != null) {
                    val context = first as Context
                    try {
                        // Taking a persistable read grant keeps the uri readable beyond the
                        // current grant. Any exception is swallowed, so loading still goes ahead
                        // with whatever access the uri already gives.
                        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (ignored: Exception) {}
                    val model = second as DocumentViewModel
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared, not when this callback returns.
                    model.viewModelScope.launch(block = LoadDocumentJob(model, context, uri))
                }
                return Unit
            }
            5 -> {
                val uri = arg as Uri?
                if (uri != null) {
                    val context = first as Context
                    try {
                        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (ignored: Exception) {}
                    val model = second as VideoAnalysisViewModel
                    // Unlike kind 4, the video view model receives the context and uri directly
                    // and starts its own work.
                    model.analyzeVideo(context, uri)
                }
                return Unit
            }
            6 -> {
                val clock = first as C0.g_2
                val lock = clock.M
                val awaiter = second as C0.f_2
                // The removal from O and the emptiness check both run under the one lock M, so no
                // other thread holding M can add an awaiter between the check and the reset of Q.
                synchronized(lock) {
                    clock.O.remove(awaiter)
                    if (clock.O.isEmpty()) {
                        // Q drops to 0 only when the last awaiter leaves. Removing an awaiter that
                        // is absent changes nothing, but Q is still reset if O is already empty.
                        clock.Q.set(0)
                    }
                }
                return Unit
            }
            7 -> {
                val latch = first as C0.T_2
                val lock = latch.b
                val continuation = second as N4.g_2
                // The removal runs under lock b; a continuation that is not in the list leaves it
                // unchanged.
                synchronized(lock) {
                    @Suppress("UNCHECKED_CAST")
                    (latch.c as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }
            8 -> {
                val cause = arg as Throwable?
                val runtime = first as C0.A0_2
                val lock = runtime.b
                val shutdownCause = second as Throwable?
                synchronized(lock) {
                    // The stored error is built from shutdownCause. A non-null cause that is not a
                    // CancellationException is added to it as suppressed, and a cancellation is
                    // dropped. When shutdownCause is null, the error is null whatever cause is.
                    var error: Throwable? = shutdownCause
                    if (error != null) {
                        if (cause != null) {
                            val suppressed = if (cause is CancellationException) null else cause
                            if (suppressed != null) {
                                error.addSuppressed(suppressed)
                            }
                        }
                    } else {
                        error = null
                    }
                    // d is written before r is moved to ShutDown, both under the same lock b.
                    runtime.d = error
                    runtime.r.k(null, Recomposer.State.ShutDown)
                }
                return Unit
            }
            9 -> {
                (first as ControlledComposition).recordWriteOf(arg as Any)
                val callback = second as MutableScatterSet<Any?>?
                callback?.add(arg)
                return Unit
            }
            10 -> {
                // arg's elements come first and second's are appended after them; the combined
                // chain replaces the node's modifier.
                val next = (arg as Modifier).then(second as Modifier)
                (first as LayoutNode).modifier = next
                return Unit
            }
            11 -> {
                val popupLayout = first as PopupLayout
                // The provider is assigned before updatePosition() runs, so the update uses the new
                // provider.
                popupLayout.positionProvider = second as PopupPositionProvider
                popupLayout.updatePosition()
                return K1.k_2()
            }
            12 -> {
                (first as O4.d_2).N.removeCallbacks(second as D.m_2)
                return Unit
            }
            13 -> {
                val headers = arg as a4.o_2
                (first as a4.p_2).c(A0.y_2(13, headers))
                val values = (second as b4.d_2).c()
                values.c(A0.y_2(13, headers))
                return Unit
            }
            14 -> {
                val scope = arg as Placeable.PlacementScope
                val layerBlock = (second as V0.m_2).Y
                // The placeable goes at the origin, with the layer block read from second's Y at
                // placement time.
                with(scope) { (first as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock) }
                return Unit
            }
            15 -> {
                val scope = arg as Placeable.PlacementScope
                val layerBlock = (second as V0.K_2).o0
                // Same as kind 14, except that the layer block comes from o0.
                with(scope) { (first as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock) }
                return Unit
            }
            16 -> {
                val permissionState = first as MutablePermissionState
                // The launcher is stored on the state before the return value is built from that
                // same state with tag 2.
                permissionState.launcher = second as ManagedActivityResultLauncher<String, Boolean>
                return K1.a_2(2, permissionState)
            }
            17 -> {
                val flag = arg as Boolean
                val permissionState = first as MutablePermissionState
                // The status is refreshed before the callback runs, so the callback already sees
                // the updated permission state.
                permissionState.refreshPermissionStatus()
                @Suppress("UNCHECKED_CAST")
                (second as (Any?) -> Any?).invoke(flag)
                return Unit
            }
            18 -> {
                val lifecycle = first as androidx.lifecycle.Lifecycle
                val observer = second as LifecycleObserver
                lifecycle.addObserver(observer)
                // The observer is added here. Kinds 18, 23, 25, 26 and 27 all return E3.j_2 built
                // from their two captured objects and a distinct tag, 1 to 5.
                return E3.j_2(lifecycle, 1, observer)
            }
            19 -> {
                // A down event decides whether the gesture is consumed; later events are only forwarded
                val event = arg as MotionEvent
                val actionMasked = event.actionMasked
                val filter = second as f1.w_2
                // An actionMasked of 0 is MotionEvent.ACTION_DOWN. c becomes 2 when the handler
                // returns true and 3 when it returns false.
                if (actionMasked == 0) {
                    // A missing handler throws UninitializedPropertyAccessException on every
                    // event, down or not.
                    val onTouchEvent = filter.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    val result = if (onTouchEvent.invoke(event) as Boolean) 2 else 3
                    (first as M0.z_2).c = result
                } else {
                    val onTouchEvent = filter.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    // After the down event the handler's result is ignored, so c keeps what the
                    // down event set.
                    onTouchEvent.invoke(event)
                }
                return Unit
            }
            20 -> {
                val scope = arg as Placeable.PlacementScope
                // The z index is taken from the transform's targetContentZIndex, so the placed
                // content stacks by the value that transform declares.
                val zIndex = (second as ContentTransform).targetContentZIndex
                val placeable = first as Placeable
                val offset = IntOffset(0, 0)
                with(scope) { placeable.place(offset, zIndex) }
                return Unit
            }
            21 -> {
                val segment = arg as Transition.Segment<Any?>
                val scope = first as AnimatedContentTransitionScope<Any?>
                val initial = segment.initialState
                // Both sizes come from the map in d, and a state with no entry counts as
                // IntSize.Zero. For example, an unmeasured initial state with a target of 100x50
                // asks the transform for Zero to 100x50.
                val sizeMap = scope.d
                val initialState = sizeMap[initial]
                var targetSize = IntSize.Zero
                val initialSize = if (initialState != null) initialState.value else IntSize.Zero
                val targetState = sizeMap[segment.targetState]
                if (targetState != null) {
                    targetSize = targetState.value
                }
                // A null transform in b goes straight to the default spring.
                val transform = (second as g0.i_2).b.value
                if (transform != null) {
                    // A non-null result from the transform wins. Otherwise the fallback is a
                    // spring with its defaults.
                    val requested: FiniteAnimationSpec<IntSize>? = transform.createAnimationSpec(initialSize, targetSize)
                    if (requested != null) {
                        return requested
                    }
                }
                return spring<IntSize>()
            }
            22 -> {
                val cause = arg as Throwable?
                (first as g0.r_2).invoke(cause)
                val host = second as K.a_2
                (host.N as P4.c_2).h(cause, false)
                // Drain the remaining elements, passing each one on together with the cause
                while (true) {
                    val extracted = (host.N as P4.c_2).j()
                    // An element of type P4.i_2 counts as no element, so the loop stops on null or
                    // on such a value; every other element goes to g2.K_2.L together with the
                    // cause.
                    val candidate = if (extracted is P4.i_2) null else extracted
                    if (candidate != null) {
                        g2.K_2.L.invoke(candidate, cause)
                    } else {
                        return Unit
                    }
                }
            }
            23 -> {
                val state = first as app.core.I_2
                val registry = state.a
                val entry = second as app.core.F_2
                // The entry goes into the registry before b is set to true.
                registry.b(entry)
                state.b.value = true
                return E3.j_2(state, 2, entry)
            }
            24 -> {
                val job = h0.t0_2(second as Transition<Any?>, null)
                // This is the only launch here that starts UNDISPATCHED. The others use the default
                // start.
                (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = job)
                return h0.u0_2(0)
            }
            25 -> {
                val transition = first as Transition<Any?>
                val transitions = transition.j
                val child = second as Transition<Any?>
                // The child is added to j before the return value is built from the transition and
                // the child.
                transitions.add(child)
                return E3.j_2(transition, 3, child)
            }
            26 -> {
                return E3.j_2(first as Transition<Any?>, 4, second as Transition<Any?>.DeferredAnimation<*, *>)
            }
            27 -> {
                val transition = first as Transition<Any?>
                val animations = transition.i
                val animation = second as Transition<Any?>.TransitionAnimationState<*, *>
                // The animation is added to i before the return value is built from the transition
                // and the animation.
                animations.add(animation)
                return E3.j_2(transition, 5, animation)
            }
            28 -> {
                val value = arg as ContentDrawScope
                // drawContent() is called on the value before drawing, in both drawing kinds.
                value.drawContent()
                // The generic outline's path is filled with the brush; the default branch does the
                // same with a Path captured directly.
                value.drawPath((first as Outline.Generic).path, second as Brush)
                return Unit
            }
            else -> {
                val value = arg as ContentDrawScope
                value.drawContent()
                value.drawPath(first as Path, second as Brush)
                return Unit
            }
        }
    }
}
