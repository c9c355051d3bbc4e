@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import com.fenlatec.data.local.videodb.VideoDocumentEntity
import app.home.ActionType
import app.home.HomeViewModel
import app.data.model.VideoDocument
import app.core.ChatResult
import com.fenlatec.data.local.model.CaptureEntity
import com.fenlatec.domain.model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.Serializable
import kotlin.jvm.internal.Ref

/** Flow collector shared by several collect blocks; [kind] selects the block that runs. */
@Suppress("UNCHECKED_CAST")
class HomeFlowCollector : FlowCollector<Any?> {
    val kind: Int
    val state: Any?
    val target: Any?

    constructor(state: Serializable, target: FlowCollector<Any?>, kind: Int) {
        this.kind = kind
        this.state = state
        this.target = target
    }

    constructor(target: Any?, kind: Int, state: Any?) {
        this.kind = kind
        this.target = target
        this.state = state
    }

    /** Sends a single start command once the subscriber count first becomes positive. */
    suspend fun onSubscriptionCount(count: Int) {
        if (count > 0) {
            val started = state as Ref.BooleanRef
            // The flag lives in the shared BooleanRef, so START is sent at most once per ref: a
            // later drop to zero and rise again sends nothing, and a count of zero or below never
            // sends.
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /** Handles the outcome of continuing a chat: saves the reply or records the failure. */
    suspend fun onChatResult(result: ChatResult) {
        // Loading leaves the UI state untouched. Only Success or Error changes it.
        if (result is ChatResult.Loading) {
            return
        }
        val viewModel = target as HomeViewModel
        // A result that is neither Success nor Error is dropped without any state change.
        if (result !is ChatResult.SuccessResult) {
            if (result is ChatResult.ErrorChunk) {
                Log.e("HomeViewModel", "Error continuing chat: " + result.message)
                // Here state is the text that was being sent. It may be null and is kept as
                // failedMessage next to ActionType.SEND_MESSAGE.
                viewModel._uiState.update { uiState ->
                    uiState.copy(
                        isLoading = false,
                        isAiTyping = false,
                        error = result.message,
                        failedActionType = ActionType.SEND_MESSAGE,
                        failedMessageContent = state as String?,
                    )
                }
            }
            return
        }
        // The history is read once here and written back whole below, so the saved capture and the
        // UI state hold the same list.
        val chatHistory = viewModel._uiState.value.chatMessages + ChatMessage(result.text, false)
        val uiStateFlow = viewModel._uiState
        val captureId = uiStateFlow.value.currentCaptureId
        // The images already saved with the capture stay with it, next to those sent now.
        val imageUris = (captureId?.let { viewModel.captureDao.getCaptureById(it)?.imageUris }.orEmpty() +
            uiStateFlow.value.selectedImageUris.map { uri -> uri.toString() }).distinct()
        // A null captureId is passed as 0L. The id that insertCapture returns becomes the new
        // captureId, so the next reply writes with that id.
        val savedId = viewModel.captureDao.insertCapture(
            CaptureEntity(captureId ?: 0L, imageUris, chatHistory, System.currentTimeMillis())
        )
        // Image URIs are cleared only after they have been written with the capture.
        uiStateFlow.update { uiState ->
            uiState.copy(
                isLoading = false,
                isAiTyping = false,
                chatMessages = chatHistory,
                currentCaptureId = savedId,
                selectedImageUris = emptyList(),
            )
        }
    }

    /**
     * Any kind outside 0 to 8 is treated as a ChatResult.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Re-emits press interactions at a shifted position, remembering each mapping.
            0 -> {
                // Each shifted Press is stored in source.b against the Press it was made from. A
                // Release or Cancel removes that entry through its press, so each mapping is used
                // at most once. With no entry, the interaction passes on unchanged.
                var interaction = value as Interaction
                val source = state as A0.s0_2
                if (interaction is PressInteraction.Press) {
                    val mapped = PressInteraction.Press(interaction.pressPosition - source.a)
                    source.b.put(interaction, mapped)
                    interaction = mapped
                } else if (interaction is PressInteraction.Release) {
                    val mapped = source.b.remove(interaction.press)
                    if (mapped != null) {
                        interaction = PressInteraction.Release(mapped)
                    }
                } else if (interaction is PressInteraction.Cancel) {
                    val mapped = source.b.remove(interaction.press)
                    if (mapped != null) {
                        interaction = PressInteraction.Cancel(mapped)
                    }
                }
                (target as FlowCollector<Any?>).emit(interaction)
            }

            // Records a failure thrown downstream before rethrowing it.
            1 -> {
                // The throwable is stored in the shared ref before it is rethrown, so the flow
                // still fails.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (state as Ref.ObjectRef<Throwable>).element = e
                    throw e
                }
            }

            // Passes values on while the predicate holds, then aborts the flow.
            2 -> {
                val predicate = state as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate is not emitted. The exception
                    // carries this collector.
                    throw AbortFlowException(this)
                }
            }

            3 -> onSubscriptionCount((value as Number).toInt())

            // Tracks active interactions and publishes whether any remain.
            4 -> {
                val interaction = value as Interaction
                val interactions = target as ArrayList<Interaction>
                // An Unfocus removes its Focus. One with no matching Focus leaves the list as it
                // is, and the state stays true while any entry remains.
                if (interaction is FocusInteraction.Focus) {
                    interactions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                }
                (state as MutableState<Boolean>).value = !interactions.isEmpty()
            }

            // Maps a single stored entity (or null) to its domain model.
            5 -> {
                // A null entity emits null rather than being skipped.
                val entity = value as VideoDocumentEntity?
                var item: VideoDocument? = null
                if (entity != null) {
                    item = VideoDocument(
                        entity.id,
                        entity.name,
                        entity.uri,
                        entity.content,
                        entity.timestamp,
                        entity.durationSeconds,
                        entity.sizeBytes,
                    )
                }
                (target as FlowCollector<Any?>).emit(item)
            }

            // Maps a list of stored entities to domain models.
            6 -> {
                // An empty list emits an empty list.
                val entities = value as List<VideoDocumentEntity>
                (target as FlowCollector<Any?>).emit(
                    entities.map { entity ->
                        VideoDocument(
                            entity.id,
                            entity.name,
                            entity.uri,
                            entity.content,
                            entity.timestamp,
                            entity.durationSeconds,
                            entity.sizeBytes,
                        )
                    }
                )
            }

            // Animates towards the new offset when both are specified and differ, otherwise snaps.
            7 -> {
                val targetOffset = value as Offset
                val animatable = target as Animatable<Offset, AnimationVector2D>
                // The animation is launched without being awaited. If either offset is
                // unspecified, or both have the same y, the value is set at once.
                if (animatable.value.isSpecified && targetOffset.isSpecified
                    && animatable.value.y != targetOffset.y
                ) {
                    (state as CoroutineScope).launch(
                        block = w0.z_2(animatable, targetOffset, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animatable.snapTo(targetOffset)
                }
            }

            // Drives ripples for presses and the state layer for all other interactions.
            8 -> {
                val interaction = value as Interaction
                val ripple = target as W.r_2
                val scope = state as CoroutineScope
                if (interaction is PressInteraction.Press) {
                    ripple.r(interaction, scope)
                } else if (interaction is PressInteraction.Cancel) {
                    ripple.z(interaction.press)
                } else if (interaction is PressInteraction.Release) {
                    ripple.z(interaction.press)
                } else {
                    // Interactions other than Press, Cancel and Release go to the state layer's
                    // list. A type not handled below returns before the layer is recalculated.
                    val stateLayer = ripple.L as X1.h
                    val isHover = interaction is HoverInteraction.Enter
                    val interactions = stateLayer.d as ArrayList<Interaction>
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is HoverInteraction.Exit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Focus) {
                        interactions.add(interaction)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragInteraction.Start) {
                        interactions.add(interaction)
                    } else if (interaction is DragInteraction.Stop) {
                        interactions.remove(interaction.start)
                    } else {
                        if (interaction !is DragInteraction.Cancel) {
                            return
                        }
                        interactions.remove(interaction.start)
                    }
                    // Animations start only when the interaction picked from the list differs from
                    // stateLayer.e.
                    val newInteraction = interactions.lastOrNull()
                    if (stateLayer.e as Interaction? != newInteraction) {
                        if (newInteraction != null) {
                            val alphaState = stateLayer.b as MutableState<RippleAlpha>
                            // The alpha follows the incoming interaction, not the picked one.
                            // Types other than a hover Enter, a Focus and a drag Start give 0f.
                            val targetAlpha = if (isHover) {
                                alphaState.value.hoveredAlpha
                            } else if (interaction is FocusInteraction.Focus) {
                                alphaState.value.focusedAlpha
                            } else if (interaction is DragInteraction.Start) {
                                alphaState.value.draggedAlpha
                            } else {
                                0.0f
                            }
                            var incomingSpec = z0.t_2.a
                            // Entering a Focus or a drag Start uses a 45 ms tween. Every other entry,
                            // including a hover Enter, uses z0.t_2.a.
                            if (newInteraction !is HoverInteraction.Enter) {
                                if (newInteraction is FocusInteraction.Focus) {
                                    incomingSpec = TweenSpec(45, 0, LinearEasing)
                                } else if (newInteraction is DragInteraction.Start) {
                                    incomingSpec = TweenSpec(45, 0, LinearEasing)
                                }
                            }
                            scope.launch(
                                block = z0.x_2(stateLayer, targetAlpha, incomingSpec, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            val previous = stateLayer.e as Interaction?
                            var outgoingSpec = z0.t_2.a
                            // Only a previous drag Start that is neither a hover Enter nor a Focus
                            // leaves with the 150 ms tween.
                            if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                outgoingSpec = TweenSpec(150, 0, LinearEasing)
                            }
                            scope.launch(
                                block = z0.y_2(stateLayer, outgoingSpec, null) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        // This is set right after the launch, so the next comparison sees the new
                        // interaction while the animation may still run.
                        stateLayer.e = newInteraction
                    }
                }
            }

            else -> onChatResult(value as ChatResult)
        }
    }
}
