/*
 * Relays the stored text scale to SettingsViewModel, whose init starts this collector in its own
 * coroutine.
 */
package app.settings

/**
 * Returns only when the flow completes; each emitted text scale goes to handleTextScale in order.
 */
internal suspend fun SettingsViewModel.collectTextScale() {
    repository.textScale.collect { value ->
        handleTextScale(value)
    }
}
