package app.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.HistoryEntry as AppInfo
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
        public val userPreferencesState: StateFlow<Boolean> =
            userPreferencesRepository.hideHistory
                .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(5_000L),
                    initialValue = false,
                )

        private val historyState: MutableStateFlow<List<AppInfo>> =
            MutableStateFlow(emptyList<AppInfo>())
        public val historyFlow: StateFlow<List<AppInfo>> = historyState.asStateFlow()

        private val hideChatsState: MutableStateFlow<Boolean> = MutableStateFlow(false)
        public val hideChatsFlow: StateFlow<Boolean> = hideChatsState.asStateFlow()

        private val selectedIdsState: MutableStateFlow<Set<Long>> =
            MutableStateFlow(emptySet<Long>())
        public val selectedIdsFlow: StateFlow<Set<Long>> = selectedIdsState.asStateFlow()

        init {
            viewModelScope.launch {
                // Re-subscribes to the history whenever the preference changes
                userPreferencesState
                    .flatMapLatest flatMapLatest@{ hideHistory ->
                        if (hideHistory) {
                            // emptyFlow emits nothing, so while hidden the last list stays in
                            // historyState and the selection is not pruned.
                            return@flatMapLatest emptyFlow<List<AppInfo>>()
                        }
                        getHistoryUseCase()
                    }.collect { list ->
                        historyState.value = list
                        // Drops selected ids that left the history. For example, selected {1, 4}
                        // with ids {1, 2} becomes {1}.
                        val visibleIds = list.map(AppInfo::id).toSet()
                        val history =
                            selectedIdsState.value.intersect(visibleIds).toSet()
                        selectedIdsState.value = history
                        // When nothing selected remains, selection mode ends.
                        if (selectedIdsState.value.isEmpty()) {
                            hideChatsState.value = false
                        }
                    }
            }
        }

        public fun toggleHideHistory() {
            viewModelScope.launch {
                userPreferencesRepository.setHideHistory(!userPreferencesState.value)
            }
        }

        public fun deleteAllCaptures() {
            viewModelScope.launch {
                deleteAllCapturesUseCase()
            }
        }

        public fun onEvent(event: HistoryEvent) {
            when (event) {
                is DeselectChatEvent -> {
                    // Enters selection mode before adding the id. Adding an id already present
                    // leaves the set unchanged.
                    hideChatsState.value = true
                    // compareAndSet retries if another writer changed the set between the read and
                    // the write.
                    while (true) {
                        val value = selectedIdsState.value
                        val set = value + event.id
                        if (selectedIdsState.compareAndSet(value, set)) {
                            break
                        }
                    }
                }
                is ChatTapEvent -> {
                    when {
                        // In selection mode a tap toggles the chat's selection
                        hideChatsState.value ->
                            while (true) {
                                val value = selectedIdsState.value
                                val set =
                                    if (value.contains(event.id)) {
                                        value - event.id
                                    } else {
                                        value + event.id
                                    }
                                if (selectedIdsState.compareAndSet(value, set)) {
                                    // Removing the last selected id ends selection mode.
                                    if (selectedIdsState.value.isEmpty()) {
                                        hideChatsState.value = false
                                    }
                                    return
                                }
                            }
                        else -> event.onTap.invoke(event.id)
                    }
                }
                HistoryEvent.ExitSelectionMode -> {
                    hideChatsState.value = false
                    selectedIdsState.value = emptySet()
                }
                HistoryEvent.DeleteSelectedEvent ->
                    viewModelScope.launch {
                        // Only ids present in the current history are deleted. Deletions run one
                        // after another, so a throwing use case skips the rest and leaves the
                        // selection in place.
                        val captures =
                            historyState.value.filter {
                                selectedIdsState.value.contains(it.id)
                            }
                        for (result in captures) {
                            deleteCaptureUseCase(result)
                        }
                        hideChatsState.value = false
                        selectedIdsState.value = emptySet()
                    }
            }
        }
    }
