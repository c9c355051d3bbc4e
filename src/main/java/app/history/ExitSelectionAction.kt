/*
 * A no-argument click callback that always sends ExitSelectionMode to the history view model.
 */
package app.history

/** The history top bar's view-model action: [kind] 0 leaves selection mode. */
class ExitSelectionAction(private val viewModel: HistoryViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onEvent(HistoryEvent.ExitSelectionMode)
}
