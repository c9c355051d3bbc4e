package app.settings

/**
 * Returns only when the flow completes; each emitted model goes to handleSelectedModel in order.
 */
internal suspend fun PageViewModel.collectDefaultModel() {
    repository.selectedIntelligenceModel.collect { value -> handleSelectedModel(value) }
}
