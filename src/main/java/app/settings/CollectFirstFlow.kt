package app.settings

/**
 * Returns only when the flow completes; each emitted model goes to handleSelectedModel in order.
 */
internal suspend fun PageViewModel.collectFirstFlow() {
    val prefs = repository.selectedIntelligenceModel
    prefs.collect { value -> handleSelectedModel(value) }
}
