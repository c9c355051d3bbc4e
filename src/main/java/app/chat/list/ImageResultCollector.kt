/*
 * Provides one FlowCollector class whose behaviour is chosen by an integer mode, with three
 * untyped slots cast differently in each branch. Mode 0 applies a PDF analysis result to
 * DocumentViewModel and saves the document. Modes 1 and 2 forward only distinct values or drop a
 * leading run, modes 3 to 5 emit in a stored context or update Compose state, and any other mode
 * applies an image description to HomeViewModel. Callers must fill the slots with the types and in
 * the order their branch casts them; the secondary constructors fix this order for modes 2 and 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat.list

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.ChatResult
import app.home.ActionType
import app.home.HomeViewModel
import app.capture.CaptureState.ImageCaptured
import app.ui.ViewState
import com.fenlatec.data.local.model.CaptureEntity
import com.fenlatec.domain.model.ChatMessage
import com.fenlatec.data.local.pdfdb.PdfDocumentEntity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.threadContextElements

/** One collector shared by several flows; [mode] selects which of them it serves. */
class ImageResultCollector(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Mode 2 wiring: the shared flag goes in primary, the downstream collector in secondary and
     * the predicate in tertiary, the order in which the mode 2 branch casts them.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(matched, downstream, predicate, 2)

    /**
     * Mode 3 wiring: primary holds the context to emit in, secondary holds the thread-context
     * state computed once here from that context, and tertiary holds the downstream emit function.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext
    ) : this(emitContext, threadContextElements(emitContext), downstream::emit, 3)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val documentViewModel = primary as DocumentViewModel
                val appContext = secondary as Context
                // Mode 0 receives the analysis results for one PDF load.
                val documentUri = tertiary as Uri
                when (value) {
                    is ChatResult.Loading -> {
                        DocumentViewModel.setStatus(documentViewModel, "Procesando texto...")
                    }

                    is ChatResult.SuccessResult -> {
                        // The analysis text becomes the document name in state and is also saved
                        // as the stored document's content.
                        documentViewModel.documentName.value = value.text
                        documentViewModel.statusMessage.value = "Listo"
                        documentViewModel.isLoading.value = false
                        // A URI with no path segment is stored under a fixed fallback name.
                        val name = documentUri.lastPathSegment ?: "Documento PDF"
                        // The row is written after the state is marked done, so an insert that
                        // throws leaves emit after isLoading is already false, and
                        // LoadDocumentJob's catch then sets the status.
                        documentViewModel.documentRepository.documentDao.insert(
                            PdfDocumentEntity(
                                0L,
                                name,
                                documentUri.toString(),
                                value.text,
                                System.currentTimeMillis()
                            )
                        )
                    }

                    is ChatResult.ErrorChunk -> {
                        // Falls back to a generic message when the error has none.
                        DocumentViewModel.setStatus(documentViewModel, value.message ?: "Error desconocido")
                        documentViewModel.isLoading.value = false
                    }

                    else -> {}
                }
            }

            1 -> {
                // Forwards a value only when it differs from the previous one
                val last = secondary as Ref.ObjectRef<Any?>
                val stage = tertiary as FlowCollector<Any?>
                val previous = last.element
                // NULL means nothing has been forwarded yet, so the first value always passes;
                // after that, equality decides. For example, A, A, B forwards A and then B.
                if (previous === NULL || previous != value) {
                    last.element = value
                    stage.emit(value)
                }
            }

            2 -> {
                // Drops values while the predicate holds, then forwards everything
                val matched = primary as Ref.BooleanRef
                val emitter = secondary as FlowCollector<Any?>
                val predicate = tertiary as suspend (Any?) -> Boolean
                // Once a value has passed, the predicate is never called again for later values.
                if (matched.element) {
                    emitter.emit(value)
                } else {
                    // Example with predicate x < 3 over 1, 2, 5, 1: 1 and 2 are dropped, 5 sets
                    // matched and passes, and the last 1 passes without a check.
                    val shouldDrop = predicate(value)
                    if (!shouldDrop) {
                        matched.element = true
                        emitter.emit(value)
                    }
                }
            }

            // withContextUndispatched runs the downstream emit in the stored context on the
            // current thread, installing the saved thread-context elements for the call and
            // restoring them afterward.
            3 -> {
                // Emits downstream within the collector's own context
                withContextUndispatched(
                    primary as CoroutineContext,
                    value,
                    secondary as Any,
                    tertiary as suspend (Any?) -> Unit
                )
            }

            4 -> {
                // Mode 4 recomputes a Boolean state from each incoming flag. False always gives
                // false without reading the policy; true asks the current policy about the
                // source's current value and the target's value.
                val enabled = value as Boolean
                val resultState = primary as MutableState<Boolean>
                val result = if (enabled) {
                    // The policy is read from State at each emission, so a changed policy applies
                    // from the next value on.
                    val policyState = tertiary as State<*>
                    val policy = policyState.value as (Any?, Any?) -> Boolean
                    val pair = secondary as ViewState
                    policy(pair.source.current(), pair.target.value)
                } else false
                resultState.value = result
            }

            5 -> {
                val backEvent = value as BackEventCompat
                val items = primary as State<List<*>>
                val shown = items.value.size
                // With one item or none, the back gesture changes neither state; with two or more,
                // it is marked in progress and its progress value is copied.
                if (shown > 1) {
                    val inProgress = secondary as MutableState<Boolean>
                    inProgress.value = true
                    val progressState = tertiary as MutableFloatState
                    progressState.floatValue = backEvent.progress
                }
            }

            else -> {
                // This branch handles every mode not listed above and applies an image description
                // result to HomeViewModel.
                val viewModel = primary as HomeViewModel
                val bitmap = secondary as Bitmap
                val imageUri = tertiary as Uri
                when (value) {
                    is ChatResult.Loading -> {
                        Log.d("HomeViewModel", "describeImage: ResultWrapper.Loading")
                    }

                    is ChatResult.SuccessResult -> {
                        Log.d("HomeViewModel", "describeImage: ResultWrapper.Success")
                        val response = value.text
                        // The list is built from one state snapshot and saved with the capture;
                        // the state gets the reply added to its own messages, so one added while
                        // the capture is inserted stays.
                        val messages =
                            viewModel._uiState.value.chatMessages + ChatMessage(response, false)
                        val uris = viewModel._uiState.value.selectedImageUris
                        // The id returned by the insert becomes the current capture id in the new
                        // state.
                        val captureId = viewModel.saveCaptureUseCase.captureDao.insertCapture(
                            CaptureEntity(
                                0L,
                                uris.map { it.toString() },
                                messages,
                                System.currentTimeMillis()
                            )
                        )
                        // update applies the copy against the latest state, and the screen
                        // switches to the captured image with the reply as its description.
                        viewModel._uiState.update {
                            it.copy(
                                screenState = ImageCaptured(
                                    bitmap,
                                    response,
                                    imageUri
                                ),
                                isLoading = false,
                                chatMessages = it.chatMessages + messages.last(),
                                currentImageDescription = response,
                                currentCaptureId = captureId
                            )
                        }
                    }

                    is ChatResult.ErrorChunk -> {
                        Log.e(
                            "HomeViewModel",
                            "Error describing image: " + value.message
                        )
                        // On failure no capture is saved; the state records the failed action type
                        // and allows a retry.
                        viewModel._uiState.update {
                            it.copy(
                                isLoading = false,
                                error = value.message,
                                failedActionType = ActionType.DESCRIBE_IMAGE,
                                canRetry = true
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
