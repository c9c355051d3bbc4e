/*
 * Screen state of update checks: progress, found update, outcome and error.
 */
package app.update

data class UpdateUiState(
    val isChecking: Boolean = false,
    val updateAvailable: UpdateInfo? = null,
    val isDownloading: Boolean = false,
    val lastCheckResult: UpdateCheckResult? = null,
    val error: UpdateError? = null,
)
