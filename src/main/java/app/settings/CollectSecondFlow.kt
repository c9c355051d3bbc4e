package app.settings

/**
 * Returns only when the flow completes; each emitted flag goes to handleSoundSetting in order.
 */
internal suspend fun PageViewModel.collectSecondFlow() {
    val prefs = repository.themeMode
    prefs.collect { value ->
        handleSoundSetting(value)
    }
}
