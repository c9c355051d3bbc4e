/*
 * Relays the repository's auto-describe flag to SettingsViewModel; the view model's init launches
 * this collector in viewModelScope.
 */
package app.settings

/**
 * Returns only when the flow completes; each emitted flag goes to handleAutoDescribe in
 * order.
 */
internal suspend fun SettingsViewModel.collectAutoDescribe() {
    repository.autoDescribeOnShare.collect { value ->
        handleAutoDescribe(value)
    }
}
