package app.home

import android.content.Context
import app.common.ContextFlowCollector

/**
 * Collects the view model's event flow with a context-bound collector; never returns.
 */
class SharedImageNavigationJob(
    private val viewModel: HomeViewModel,
    private val context: Context
) {
    /**
     * Suspends for as long as the event flow stays active; cancelling the enclosing scope is what
     * ends it.
     */
    suspend fun run() {
        viewModel.errorEvents.collect(
            ContextFlowCollector(5, context)
        )
    }
}
