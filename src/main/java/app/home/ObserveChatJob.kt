/*
 * Pairs the latest model with the latest image limit and writes both in one update; nothing is
 * written until each flow has emitted once, and after that a change in either one triggers a
 * write.
 */
package app.home

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Keeps the chat's settings in step with Settings: the default model and how many images a
 * message may carry.
 */
internal suspend fun HomeViewModel.observeChatJob() {
    val preferences = userPreferencesRepository
    combine(preferences.selectedIntelligenceModel, preferences.maxImagesInChatFlow) { model, max -> model to max }
        .collect { (model, max) -> _uiState.update { it.copy(defaultModel = model, maxImagesInChat = max) } }
}
