package app.settings

/**
 * Returns only when the flow completes; each emitted flag goes to handleImagesSetting in order.
 */
internal suspend fun PageViewModel.collectThirdFlow() {
    val prefs = repository.textScale
    prefs.collect { value ->
        handleImagesSetting(value)
    }
}
