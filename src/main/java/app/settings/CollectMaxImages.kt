/*
 * Relays the stored image limit to SettingsViewModel; the view model's init starts this collector.
 */
package app.settings

/**
 * Returns only when the flow completes; each stored limit goes to handleMaxImages in order.
 */
internal suspend fun SettingsViewModel.collectMaxImages() {
    repository.maxImagesInChatFlow.collect { value ->
        handleMaxImages(value)
    }
}
