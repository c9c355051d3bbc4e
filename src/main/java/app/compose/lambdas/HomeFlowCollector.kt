package app.compose.lambdas

import U0.a
import U0.e
import U0.g
import U0.invoke
import android.util.Log
import androidx.compose.runtime.MutableState
import com.fenlatec.data.local.videodb.VideoDocumentEntity as StoredItemEntity
import app.home.ActionType as FailedAction
import app.home.HomeViewModel
import app.data.model.Capture as StoredItem
import app.core.ChatResult
import com.fenlatec.data.local.model.CaptureEntity
import com.fenlatec.domain.model.ChatMessage
import h0.d
import h0.e
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import l0.a
import z0.a
import z0.b
import z0.c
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
                // failedMessage next to FailedAction.SEND_MESSAGE.
                viewModel._uiState.update { uiState ->
                    uiState.copy(
                        isLoading = false,
                        isAiTyping = false,
                        error = result.message,
                        failedActionType = FailedAction.SEND_MESSAGE,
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
                // Each l0.m_2 is stored in source.b against the l0.m_2 it was made from. An l0.l_2
                // or l0.n_2 removes that entry through its field a, so each mapping is used at
                // most once. With no entry, the interaction passes on unchanged.
                var interaction = value as l0.i_2
                val source = state as A0.s0_2
                if (interaction is l0.m_2) {
                    val mapped = l0.m_2(U0.c_2.g(interaction.a, source.a))
                    source.b.put(interaction, mapped)
                    interaction = mapped
                } else if (interaction is l0.l_2) {
                    val mapped = source.b.remove(interaction.a) as l0.m_2?
                    if (mapped != null) {
                        interaction = l0.l_2(mapped)
                    }
                } else if (interaction is l0.n_2) {
                    val mapped = source.b.remove(interaction.a) as l0.m_2?
                    if (mapped != null) {
                        interaction = l0.n_2(mapped)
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
                    throw R4.a_2(this)
                }
            }

            3 -> onSubscriptionCount((value as Number).toInt())

            // Tracks active interactions and publishes whether any remain.
            4 -> {
                val interaction = value as l0.i_2
                val interactions = target as ArrayList<l0.i_2>
                // An l0.e_2 removes its start through field a. One with no matching start leaves
                // the list as it is, and the state stays true while any entry remains.
                if (interaction is l0.d_2) {
                    interactions.add(interaction)
                } else if (interaction is l0.e_2) {
                    interactions.remove(interaction.a)
                }
                (state as MutableState<Boolean>).value = !interactions.isEmpty()
            }

            // Maps a single stored entity (or null) to its domain model.
            5 -> {
                // A null entity emits null rather than being skipped.
                val entity = value as StoredItemEntity?
                var item: StoredItem? = null
                if (entity != null) {
                    item = StoredItem(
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
                val entities = value as List<StoredItemEntity>
                (target as FlowCollector<Any?>).emit(
                    entities.map { entity ->
                        StoredItem(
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
                val targetOffset = (value as U0.c_2).a
                val animatable = target as h0.d_2
                // The animation is launched without being awaited. If either offset fails
                // d1.c_2.M, or both give the same U0.c_2.e, the value is set at once.
                if (d1.c_2.M((animatable.d() as U0.c_2).a) && d1.c_2.M(targetOffset)
                    && U0.c_2.e((animatable.d() as U0.c_2).a) != U0.c_2.e(targetOffset)
                ) {
                    (state as CoroutineScope).launch(
                        block = w0.z_2(animatable, targetOffset, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animatable.e(U0.c_2(targetOffset))
                }
            }

            // Drives ripples for presses and the state layer for all other interactions.
            8 -> {
                val interaction = value as l0.i_2
                val ripple = target as W.r_2
                val scope = state as CoroutineScope
                if (interaction is l0.m_2) {
                    ripple.r(interaction, scope)
                } else if (interaction is l0.n_2) {
                    ripple.z(interaction.a)
                } else if (interaction is l0.l_2) {
                    ripple.z(interaction.a)
                } else {
                    // Interactions other than l0.m_2, l0.n_2 and l0.l_2 go to the state layer's
                    // list. A type not handled below returns before the layer is recalculated.
                    val stateLayer = ripple.L as X1.h
                    val isHover = interaction is l0.g_2
                    val interactions = stateLayer.d as ArrayList<l0.i_2>
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is l0.h) {
                        interactions.remove(interaction.a)
                    } else if (interaction is l0.d_2) {
                        interactions.add(interaction)
                    } else if (interaction is l0.e_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is l0.b_2) {
                        interactions.add(interaction)
                    } else if (interaction is l0.c_2) {
                        interactions.remove(interaction.a)
                    } else {
                        if (interaction !is l0.a_2) {
                            return
                        }
                        interactions.remove(interaction.a)
                    }
                    // Animations start only when the interaction picked from the list differs from
                    // stateLayer.e.
                    val newInteraction = q4.l_2.O0(interactions) as l0.i_2?
                    if (stateLayer.e as l0.i_2? != newInteraction) {
                        if (newInteraction != null) {
                            val alphaState = stateLayer.b as MutableState<z0.h>
                            // The alpha follows the incoming interaction, not the picked one.
                            // Types other than l0.g_2, l0.d_2 and l0.b_2 give 0f.
                            val targetAlpha = if (isHover) {
                                alphaState.value.c
                            } else if (interaction is l0.d_2) {
                                alphaState.value.b
                            } else if (interaction is l0.b_2) {
                                alphaState.value.a
                            } else {
                                0.0f
                            }
                            var incomingSpec = z0.t_2.a
                            // Entering l0.d_2 or l0.b_2 uses B0_2(45, 0, …). Every other entry,
                            // including l0.g_2, uses z0.t_2.a.
                            if (newInteraction !is l0.g_2) {
                                if (newInteraction is l0.d_2) {
                                    incomingSpec = app.core.B0_2(45, 0, h0.z_2.d)
                                } else if (newInteraction is l0.b_2) {
                                    incomingSpec = app.core.B0_2(45, 0, h0.z_2.d)
                                }
                            }
                            scope.launch(
                                block = z0.x_2(stateLayer, targetAlpha, incomingSpec, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            val previous = stateLayer.e as l0.i_2?
                            var outgoingSpec = z0.t_2.a
                            // Only a previous l0.b_2 that is neither l0.g_2 nor l0.d_2 leaves with
                            // the 150 spec.
                            if (previous !is l0.g_2 && previous !is l0.d_2 && previous is l0.b_2) {
                                outgoingSpec = app.core.B0_2(150, 0, h0.z_2.d)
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
