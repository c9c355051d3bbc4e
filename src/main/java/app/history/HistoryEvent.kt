package app.history

/** What the history screen asks of HistoryViewModel.onEvent. */
sealed interface HistoryEvent {
    /** Leaves selection mode with nothing selected. */
    data object ExitSelectionMode : HistoryEvent

    /** Deletes the selected captures, then leaves selection mode. */
    data object DeleteSelectedEvent : HistoryEvent
}

/** A long press on a capture: selection mode starts, or goes on, with [id] selected. */
data class SelectChatEvent(val id: Long) : HistoryEvent

/** A tap on a capture: in selection mode it flips [id]'s selection, otherwise [onTap] opens it. */
data class ChatTapEvent(val id: Long, val onTap: (Long) -> Unit) : HistoryEvent
