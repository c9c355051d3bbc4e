package app.settings

/**
 * Returns only when the flow completes; each stored limit goes to handleMaxImages in order.
 */
internal suspend fun PageViewModel.collectFifthFlow() {
    val prefs = repository.maxImagesInChatFlow
    prefs.collect { value ->
        handleMaxImages(value)
    }
}
