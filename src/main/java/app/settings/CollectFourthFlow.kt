package app.settings

/**
 * Returns only when the flow completes; each emitted flag goes to handleSaveImagesOnDelete in
 * order.
 */
internal suspend fun PageViewModel.collectFourthFlow() {
    val prefs = repository.autoDescribeOnShare
    prefs.collect { value ->
        handleSaveImagesOnDelete(value)
    }
}
