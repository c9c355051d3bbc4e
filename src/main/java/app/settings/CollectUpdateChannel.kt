package app.settings

/**
 * Suspends the caller for good, so run it in its own coroutine.
 */
internal suspend fun SettingsViewModel.collectUpdateChannel() {
    // State flow collection never completes
    updatePreferences.channelFlow.collect { channel ->
        handleUpdateChannel(channel)
    }
}
