package app.settings

import app.chat.ui.runWithLoader

/**
 * Same loader wrapper as applyStringUpdate, but leaves isApiKeySaved unchanged.
 */
internal suspend fun PageViewModel.persistStringUpdate(value: String) {
    repository.dataStore.runWithLoader {
        persistQueryUpdate(value)
    }
}
