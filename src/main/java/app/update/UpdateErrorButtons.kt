/*
 * Two Compose text buttons for a failed update check, each bound to an UpdateViewModel: one closes
 * the error through dismissError, the other runs checkForUpdates again as a manual check.
 */
package app.update

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun DismissErrorButton(
    /** The view model used for dispatching actions. */
    viewModel: UpdateViewModel,
) {
    // Dismissing clears only the error, and the last check outcome stays in state.
    TextButton(
        onClick = { viewModel.dismissError() },
        content = LaterLabel,
    )
}

@Composable
internal fun RetryButton(
    /** The view model used for dispatching actions. */
    viewModel: UpdateViewModel,
) {
    // A retry counts as a manual check, so it always reports an outcome.
    TextButton(
        onClick = { viewModel.checkForUpdates(isManual = true) },
        content = RetryLabel,
    )
}
