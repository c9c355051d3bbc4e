package app.update

import app.update.UpdateCheckResult as CheckOutcome
import app.update.UpdateInfo

/**
 * The defaults describe the idle state before any check has run.
 */
data class UpdateUiState(
    val isChecking: Boolean = false,
    val updateAvailable: UpdateInfo? = null,
    val isDownloading: Boolean = false,
    val lastCheckResult: CheckOutcome? = null,
    val error: UpdateError? = null,
)
