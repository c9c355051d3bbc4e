package app.home

import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import com.fenlatec.domain.model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Speaks the newest message when it is not from the user and at least two messages exist,
 * then launches the scroll to it and the focus request.
 */
internal fun CoroutineScope.speakNewMessageJob(
    messages: List<ChatMessage>,
    speech: TextToSpeech?,
    listState: LazyListState,
    focusRequester: FocusRequester,
) {
    // On an empty list this is -1 instead of throwing, so the next check keeps messages.last()
    // from throwing.
    val lastIndex = messages.indices.last
    if (lastIndex < 0) return
    val last = messages.last()
    if (!last.isFromUser && messages.size >= 2) {
        // QUEUE_FLUSH drops anything still queued or speaking, and a null engine skips speech.
        speech?.speak(last.content, TextToSpeech.QUEUE_FLUSH, null, null)
    }
    launch {
        try {
            scrollAfterDelayJob(listState, lastIndex, focusRequester)
        } catch (e: Exception) {
            Log.w("ChatSection", "Failed to scroll or focus on new message", e)
        }
    }
}
