/*
 * Sends one chat turn with any selected images to the model and feeds its reply into the home
 * screen state. It first needs an API key from the preferences repository and either text or at
 * least one selected image. It then appends the user message, sets the typing flag and loads the
 * images as bitmaps. Each response from the use case's flow goes to HomeFlowCollector. Any
 * exception clears the loading and typing flags and records the failed action and its text, for a
 * later retry.
 */
package app.home

import app.compose.lambdas.HomeFlowCollector
import com.fenlatec.domain.model.ChatMessage
import android.util.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.util.Locale

internal suspend fun HomeViewModel.continueChatJob(text: String) {
    // first() waits for the repository's first value only, so later key changes do not affect this
    // turn.
    val apiKey = userPreferencesRepository.apiKey.first()
    if (apiKey.isNullOrBlank()) {
        Log.e("HomeViewModel", "API Key is null or blank for sending chat message.")
        _uiState.update {
            it.copy(
                error = "API Key no configurada. Por favor, ve a Ajustes.",
            )
        }
        return
    }

    // Blank text still goes ahead when images are selected, so an image-only turn has an empty
    // prompt.
    if (text.isBlank() && uiState.value.selectedImageUris.isEmpty()) {
        return
    }

    val userMessage =
        ChatMessage(
            content = text,
            isFromUser = true,
        )

    // The user message is added before the request; the history passed below leaves it out, as the
    // prompt carries it.
    _uiState.update {
        it.copy(
            isAiTyping = true,
            chatMessages = it.chatMessages + userMessage,
        )
    }

    // URIs whose bitmap fails to load are dropped by mapNotNull, so the request may carry fewer
    // images than were selected.
    val bitmaps =
        uiState.value.selectedImageUris.mapNotNull { uri ->
            imageStorageManager.loadBitmap(uri)
        }

    try {
        val currentAppLanguage = Locale.getDefault().language
        // A blank default model falls back to a fixed model name.
        val modelName =
            uiState.value.defaultModel.ifBlank {
                "gemini-2.5-flash"
            }

        continueChatUseCase(
            apiKey = apiKey,
            prompt = text,
            history = uiState.value.chatMessages.dropLast(1),
            bitmaps = bitmaps,
            appLanguage = currentAppLanguage,
            modelName = modelName,
        ).collect { response ->
            HomeFlowCollector(this, 9, text).emit(response)
        }
    } catch (e: Exception) {
        Log.e("HomeViewModel", "An unexpected error occurred in continueChatUseCase", e)
        _uiState.update {
            it.copy(
                isLoading = false,
                isAiTyping = false,
                error = "An unexpected error occurred.",
                failedActionType = ActionType.SEND_MESSAGE,
                failedMessageContent = text,
            )
        }
    }
}
