/*
 * Runs update checks through the repository and publishes their progress and results as one
 * immutable UpdateUiState in a StateFlow. Each check first sets isChecking and clears the last
 * outcome and error. When the check ends, it stores the found update, a manual-only outcome and an
 * error text built from the failure. A check starts on its own when the view model is created. The
 * error stays until dismissError clears it.
 */
package app.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import update.UpdatePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.video.UpdateRepository
import retrofit2.HttpException

class UpdateViewModel(
    private val updateRepository: UpdateRepository,
    internal val updatePreferences: UpdatePreferences,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(UpdateUiState())
    val uiState = _uiState.asStateFlow()

    init {
        checkForUpdates(isManual = false)
    }

    fun checkForUpdates(
        isManual: Boolean,
    ) {
        // A call made while a check is running is dropped, even a manual one, so that call gets no
        // outcome of its own.
        if (_uiState.value.isChecking) return

        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    isChecking = true,
                    lastCheckResult = null,
                    error = null,
                )
            }

            // An exception from the repository becomes a failed Result, so the final state update
            // below still runs and resets isChecking.
            val result = kotlin.runCatching {
                updateRepository.checkUpdates()
            }

            val checkResult = result.getOrNull()
            // This is null both when the check failed and when it found no update.
            val updateInfo = checkResult?.updateInfo

            // An outcome is reported only for manual checks that found no update. It is BetaOnly
            // when on the stable channel with only a beta release, and UpToDate otherwise. A
            // failed check gets none: its error is reported instead.
            val outcome = when {
                !isManual || checkResult == null -> null

                updateInfo != null -> {
                    null
                }

                checkResult != null &&
                        checkResult.channel == UpdateChannel.STABLE &&
                        !checkResult.hasStable &&
                        checkResult.hasBeta -> {
                    UpdateCheckResult.BetaOnly
                }

                else -> {
                    UpdateCheckResult.UpToDate
                }
            }

            val error = result.exceptionOrNull()?.let { throwable ->
                val message = when (throwable) {
                    is HttpException -> {
                        val response = throwable.response()

                        // The status code comes from the response when there is one, and from the
                        // exception otherwise.
                        val code = response?.code() ?: throwable.code()
                        val reason = response?.message().orEmpty()
                        val url = response?.raw()?.request?.url?.toString().orEmpty()
                        // Reading the error body can throw too, and such a failure just leaves the
                        // body empty.
                        val body = kotlin.runCatching {
                            response?.errorBody()?.string()
                        }.getOrNull().orEmpty()

                        // Example: a 404 with reason Not Found and a request URL gives "HTTP 404
                        // Not Found" followed by a "URL:" line. Blank parts are left out.
                        buildString {
                            append("HTTP ")
                            append(code)

                            if (reason.isNotBlank()) {
                                append(" ")
                                append(reason)
                            }

                            if (url.isNotBlank()) {
                                append("\nURL: ")
                                append(url)
                            }

                            if (body.isNotBlank()) {
                                append("\nBody: ")
                                append(body)
                            }
                        }
                    }

                    else -> throwable.toString()
                }

                // Only details is set, so the default title is used.
                UpdateError(
                    details = message.ifBlank { throwable.toString() },
                )
            }

            // updateAvailable is replaced on every check, so a failed check clears an update found
            // earlier.
            _uiState.update { state ->
                state.copy(
                    isChecking = false,
                    updateAvailable = updateInfo,
                    lastCheckResult = outcome,
                    error = error,
                )
            }
        }
    }

    fun dismissError() {
        _uiState.update { state ->
            state.copy(error = null)
        }
    }
}
