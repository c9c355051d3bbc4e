/*
 * Wraps one action on a single history entry as a no-argument callback chosen by kind. Selecting
 * is passed straight to the view model, while hiding and deleting launch in the view model's scope
 * and return Unit before the use case finishes.
 */
package app.history

import androidx.lifecycle.viewModelScope
import app.model.HistoryEntry
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

public class HistoryActionLambda(
    private val kind: Int,
    private val viewModel: HistoryViewModel,
    private val chatEntry: HistoryEntry,
) : Lambda<Any>(0), () -> Any {
    /**
     * Kind 0 selects, kind 1 flips hidden, any other kind deletes.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                viewModel.onEvent(SelectChatEvent(chatEntry.id))
                Unit
            }
            1 -> {
                viewModel.viewModelScope.launch {
                    // The new flag is the negation of the entry captured at construction, not of
                    // any state read now.
                    viewModel.updateChatHiddenStateUseCase(
                        chatEntry.id,
                        !chatEntry.hidden,
                    )
                }
                Unit
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.deleteCaptureUseCase(chatEntry)
                }
                Unit
            }
        }
}
