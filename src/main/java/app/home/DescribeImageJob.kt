/*
 * Describes a captured or picked image for the home view model. It checks the API key, stores the
 * image, marks loading with that image as the only selection, then collects the use case's flow
 * until it ends.
 */
package app.home

import android.graphics.Bitmap
import android.util.Log
import app.chat.list.ImageResultCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.util.Locale

/**
 * Saves the image among the app's images and has Gemini describe it; ImageResultCollector (mode 6)
 * shows the description, adds it to the chat and saves the capture with the image, or records
 * the failure for a retry. The image stays selected, so the next chat message carries it.
 */
internal suspend fun HomeViewModel.describeImageJob(image: Bitmap) {
    val apiKey = userPreferencesRepository.apiKey.first()
    // A missing or blank key sets an error and returns before anything is saved, so no file is
    // written.
    if (apiKey.isNullOrBlank()) {
        Log.e("HomeViewModel", "API Key is null or blank for describing an image.")
        _uiState.update { it.copy(error = "API Key no configurada. Por favor, ve a Ajustes.") }
        return
    }
    // Saved first so its Uri can enter the state and reach the collector.
    val imageUri = imageStorageManager.save(image)
    _uiState.update {
        it.copy(
            isLoading = true,
            error = null,
            failedActionType = ActionType.NONE,
            canRetry = false,
            currentImageBitmap = image,
            currentImageUri = imageUri,
            selectedImageUris = listOf(imageUri),
        )
    }
    // The language is the device locale's code, such as es; the model is whatever defaultModel
    // holds at this moment.
    describeImageUseCase(apiKey, image, Locale.getDefault().language, uiState.value.defaultModel)
        .collect(ImageResultCollector(this, image, imageUri, 6))
}
