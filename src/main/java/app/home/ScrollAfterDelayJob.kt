package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Animates the list to [index], waits a short moment, then requests focus.
 */
internal suspend fun scrollAfterDelayJob(listState: LazyListState, index: Int, focusRequester: FocusRequester) {
    listState.animateScrollToItem(index)
    // animateScrollToItem suspends until the animation ends, so focus comes after the scroll plus
    // a 100 ms pause.
    delay(100L)
    focusRequester.requestFocus()
}
