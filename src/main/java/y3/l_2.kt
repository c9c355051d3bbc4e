package y3

import app.history.HistoryEvent

/** The history top bar's view-model actions: [kind] 0 leaves selection mode. */
class l_2(private val viewModel: v, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onEvent(HistoryEvent.ExitSelectionMode)
}
