/*
 * Holds the chat history screen's state: the history list, whether selection mode is on, and the
 * set of selected ids, each exposed as a read-only flow. The hide-history preference decides which
 * history source is collected. Each emitted list replaces the stored one and drops any selected
 * ids that are no longer present. onEvent changes the selection, turns selection mode off when the
 * selected set ends up empty, and deletes selected entries through the injected use cases.
 */
package app.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.HistoryEntry
import app.usecase.DeleteAllCapturesUseCase
import app.usecase.DeleteCaptureUseCase
import app.usecase.GetHistoryUseCase
import app.usecase.UpdateChatHiddenStateUseCase
import app.video.UserPreferencesRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
public class HistoryViewModel
    constructor(
        private val getHistoryUseCase: GetHistoryUseCase,
        private val deleteAllCapturesUseCase: DeleteAllCapturesUseCase,
        internal val deleteCaptureUseCase: DeleteCaptureUseCase,
        internal val updateChatHiddenStateUseCase: UpdateChatHiddenStateUseCase,
        private val userPreferencesRepository: UserPreferencesRepository,
    ) : ViewModel() {
        // Starts as false until the preference emits; the upstream is kept active for 5 seconds
        // after the last subscriber leaves.
        public val hideHistoryState: StateFlow<Boolean> =
            userPreferencesRepository.hideHistory
                .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(5_000L),
                    initialValue = false,
                )

        private val historyState: MutableStateFlow<List<HistoryEntry>> =
            MutableStateFlow(emptyList<HistoryEntry>())
        public val historyFlow: StateFlow<List<HistoryEntry>> = historyState.asStateFlow()

        private val selectionModeState: MutableStateFlow<Boolean> = MutableStateFlow(false)
        public val selectionModeFlow: StateFlow<Boolean> = selectionModeState.asStateFlow()

        private val selectedIdsState: MutableStateFlow<Set<Long>> =
            MutableStateFlow(emptySet<Long>())
        public val selectedIdsFlow: StateFlow<Set<Long>> = selectedIdsState.asStateFlow()

        init {
            viewModelScope.launch {
                // Re-subscribes to the history whenever the preference changes
                hideHistoryState
                    .flatMapLatest flatMapLatest@{ hideHistory ->
                        if (hideHistory) {
                            // When hidden, the previous history collection is cancelled and the
                            // empty flow emits nothing, so historyState keeps its last list rather
                            // than being cleared.
                            return@flatMapLatest emptyFlow<List<HistoryEntry>>()
                        }
                        getHistoryUseCase()
                    }.collect { list ->
                        historyState.value = list
                        // Example: with {1, 4} selected and a new list with ids 1, 2, 3, only {1}
                        // remains; if no id survives, selection mode is switched off.
                        val visibleIds = list.map(HistoryEntry::id).toSet()
                        val remaining =
                            selectedIdsState.value.intersect(visibleIds).toSet()
                        selectedIdsState.value = remaining
                        if (selectedIdsState.value.isEmpty()) {
                            selectionModeState.value = false
                        }
                    }
            }
        }

        // Negates the cached value, which is false until the preference first emits, so the first
        // toggle stores true.
        public fun toggleHideHistory() {
            viewModelScope.launch {
                userPreferencesRepository.setHideHistory(!hideHistoryState.value)
            }
        }

        // Returns as soon as the coroutine is launched, before the use case completes.
        public fun deleteAllCaptures() {
            viewModelScope.launch {
                deleteAllCapturesUseCase()
            }
        }

        public fun onEvent(event: HistoryEvent) {
            when (event) {
                is SelectChatEvent -> {
                    selectionModeState.value = true
                    // Compare-and-set retry loop: the set is rebuilt from a fresh read until no
                    // concurrent write intervenes, so no added id is lost. Adding an id that is
                    // already present leaves the set unchanged.
                    while (true) {
                        val value = selectedIdsState.value
                        val set = value + event.id
                        if (selectedIdsState.compareAndSet(value, set)) {
                            break
                        }
                    }
                }
                is ChatTapEvent -> {
                    // Outside selection mode, the tap is passed to the event's own onTap callback
                    // with the id.
                    when {
                        // In selection mode a tap toggles the chat's selection
                        selectionModeState.value ->
                            while (true) {
                                val value = selectedIdsState.value
                                val set =
                                    if (value.contains(event.id)) {
                                        value - event.id
                                    } else {
                                        value + event.id
                                    }
                                if (selectedIdsState.compareAndSet(value, set)) {
                                    if (selectedIdsState.value.isEmpty()) {
                                        selectionModeState.value = false
                                    }
                                    return
                                }
                            }
                        else -> event.onTap.invoke(event.id)
                    }
                }
                // Leaving selection mode always clears every selected id.
                HistoryEvent.ExitSelectionMode -> {
                    selectionModeState.value = false
                    selectedIdsState.value = emptySet()
                }
                HistoryEvent.DeleteSelectedEvent ->
                    viewModelScope.launch {
                        // The filter reads selectedIdsState for each element, and the deletes run
                        // one after another. Selection is cleared only after every call returns;
                        // if a call throws, the selection stays as it was.
                        val captures =
                            historyState.value.filter {
                                selectedIdsState.value.contains(it.id)
                            }
                        for (capture in captures) {
                            deleteCaptureUseCase(capture)
                        }
                        selectionModeState.value = false
                        selectedIdsState.value = emptySet()
                    }
            }
        }
    }
