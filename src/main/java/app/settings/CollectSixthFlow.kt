package app.settings

/**
 * Suspends the caller for good, so run it in its own coroutine.
 */
internal suspend fun PageViewModel.collectSixthFlow() {
    val prefs = updatePreferences.channelFlow
    // State flow collection never completes
    prefs.collect { event ->
        handleSideEffect(event)
    }
}
