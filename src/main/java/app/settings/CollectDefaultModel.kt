/*
 * Relays the repository's selected model to SettingsViewModel, whose init starts this collector in
 * its own coroutine.
 */
package app.settings

/**
 * Returns only when the flow completes; each emitted model goes to handleSelectedModel in order.
 */
internal suspend fun SettingsViewModel.collectDefaultModel() {
    repository.selectedIntelligenceModel.collect { value -> handleSelectedModel(value) }
}
