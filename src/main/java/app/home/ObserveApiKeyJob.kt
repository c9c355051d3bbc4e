/*
 * Copies each emitted key into the UI state and stays suspended for as long as the flow keeps
 * emitting.
 */
package app.home

import kotlinx.coroutines.flow.update

/** Keeps apiKey in step with the key saved in Settings. */
internal suspend fun HomeViewModel.observeApiKeyJob() {
    userPreferencesRepository.apiKey.collect { key -> _uiState.update { it.copy(apiKey = key) } }
}
