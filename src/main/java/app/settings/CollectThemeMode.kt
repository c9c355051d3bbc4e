/*
 * Relays the stored theme mode to SettingsViewModel, whose init starts this collector in its own
 * coroutine.
 */
package app.settings

/**
 * Returns only when the flow completes; each emitted theme mode goes to handleThemeMode in order.
 */
internal suspend fun SettingsViewModel.collectThemeMode() {
    repository.themeMode.collect { value ->
        handleThemeMode(value)
    }
}
