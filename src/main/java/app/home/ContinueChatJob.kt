package app.home

import com.fenlatec.domain.model.ChatMessage
import android.util.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.util.Locale

internal suspend fun HomeViewModel.continueChatJob(text: String) {
    val apiKey = userPreferencesRepository.apiKey.first()
    // Without a key nothing is sent, and the chat history is left unchanged.
    if (apiKey.isNullOrBlank()) {
        Log.e("HomeViewModel", "API Key is null or blank for sending chat message.")
        _uiState.update {
            it.copy(
                errorMessage = "API Key no configurada. Por favor, ve a Ajustes.",
            )
        }
        return
    }

    val currentUserInput = text
    // Empty text is ignored only when no images are selected either.
    if (currentUserInput.isBlank() && uiState.value.selectedImageUris.isEmpty()) {
        return
    }

    val userMessage =
        ChatMessage(
            content = currentUserInput,
            isFromUser = true,
        )

    // The user message is added before the request, so the history passed below already ends with
    // it.
    _uiState.update {
        it.copy(
            isChatLoading = true,
            chatMessages = it.chatMessages + userMessage,
        )
    }

    // Images that fail to load are dropped instead of failing the whole request.
    val bitmaps =
        uiState.value.selectedImageUris.mapNotNull { uri ->
            imageStorageManager.loadBitmap(uri)
        }

    try {
        val currentAppLanguage = Locale.getDefault().language
        // A blank choice falls back to the same default model as the initial state.
        val modelName =
            uiState.value.selectedUserModel.ifBlank {
                "gemini-2.5-flash"
            }

        continueChatUseCase(
            apiKey = apiKey,
            prompt = currentUserInput,
            history = uiState.value.chatMessages,
            bitmaps = bitmaps,
            appLanguage = currentAppLanguage,
            modelName = modelName,
        ).collect { response ->
            handleResponse(response, currentUserInput)
        }
    } catch (e: Exception) {
        Log.e("HomeViewModel", "An unexpected error occurred in continueChatUseCase", e)
        // The input is kept with SEND_MESSAGE as the pending action so it is available for a
        // retry.
        _uiState.update {
            it.copy(
                isLoading = false,
                isChatLoading = false,
                errorMessage = "An unexpected error occurred.",
                pendingAction = ActionType.SEND_MESSAGE,
                pendingActionData = currentUserInput,
            )
        }
    }
}
