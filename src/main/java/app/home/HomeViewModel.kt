/*
 * Holds the home screen's state in one StateFlow, which the job functions in this package change
 * through the internal _uiState. The dependencies are internal for the same reason: those
 * extension functions reach them directly. The init block starts several independent coroutines in
 * viewModelScope, so all of them are cancelled when the ViewModel is cleared. The public methods
 * either change the state at once or launch the matching job and return.
 */
package app.home

import android.graphics.Bitmap
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.capture.CaptureDao
import app.capture.CaptureState
import app.data.storage.ImageStorageManager
import app.domain.usecase.ContinueChatUseCase
import app.domain.usecase.DescribeImageUseCase
import app.domain.usecase.SaveCaptureUseCase
import app.video.UserPreferencesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("CyclomaticComplexMethod")
class HomeViewModel(
    internal val describeImageUseCase: DescribeImageUseCase,
    internal val continueChatUseCase: ContinueChatUseCase,
    internal val userPreferencesRepository: UserPreferencesRepository,
    internal val saveCaptureUseCase: SaveCaptureUseCase,
    internal val imageStorageManager: ImageStorageManager,
    internal val captureDao: CaptureDao,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The API key starts empty and the model starts at the same fallback that continueChatJob uses
     * for a blank model.
     */
    private val initialState =
        HomeUiState(
            apiKey = "",
            screenState = CaptureState.Initial,
            currentCameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
            defaultModel = "gemini-2.5-flash",
        )
    internal val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an emit here waits until every current collector has taken the
     * value, and a value emitted while nobody collects is lost.
     */
    private val _errorEvents = MutableSharedFlow<String>()
    val errorEvents = _errorEvents

    /**
     * Each job runs in its own coroutine, so the order of the launch calls does not fix the order
     * in which their work happens.
     */
    init {
        viewModelScope.launch {
            storeInstallTimeJob()
        }
        viewModelScope.launch {
            observeApiKeyJob()
        }
        // A capture is loaded only for a numeric id: "42" loads capture 42, while a missing or
        // non-numeric value such as "abc" loads nothing.
        savedStateHandle.get<String>("captureId")?.let { captureId ->
            captureId.toLongOrNull()?.let { id ->
                viewModelScope.launch { loadCaptureJob(id) }
            }
        }
        viewModelScope.launch {
            observeDonationReminderJob()
        }
        viewModelScope.launch {
            observeRatingReminderJob()
        }
        viewModelScope.launch {
            observeChatJob()
        }
    }

    /**
     * Clears the error and the retry details that a failed job records, such as SEND_MESSAGE with
     * its text from continueChatJob.
     */
    fun resetMode() {
        _uiState.update {
            it.copy(
                error = null,
                failedActionType = ActionType.NONE,
                failedMessageContent = null,
                canRetry = false,
            )
        }
    }

    /**
     * Returns at once, and the description arrives later through the state.
     */
    fun describeImage(image: Bitmap) {
        Log.d("HomeViewModel", "describeImage called")
        viewModelScope.launch {
            describeImageJob(image)
        }
    }

    /**
     * Hides the result only, leaving the description and image in place.
     */
    fun clearResult() {
        _uiState.update { it.copy(showResult = false) }
    }

    /**
     * Returns to Initial and drops the image, result and chat, with the capture the chat was saved
     * under, so the next chat starts a new capture. The camera selector, apiKey and the default
     * model are kept.
     */
    fun resetCamera() {
        _uiState.update {
            it.copy(
                screenState = CaptureState.Initial,
                isLoading = false,
                chatMessages = emptyList(),
                error = null,
                currentImageBitmap = null,
                currentImageDescription = null,
                currentImageUri = null,
                selectedImageUris = emptyList(),
                currentCaptureId = null,
            )
        }
    }

    /**
     * The system camera app was launched (CaptureImageAction): its picture starts a new capture,
     * as a gallery pick does (ActionCallback 5), so the current one is put aside.
     */
    fun onCaptureStarted() = resetCamera()

    fun setErrorMessage(message: String) {
        _uiState.update { it.copy(error = message) }
    }

    fun triggerImageCapture() {
        // Requests made while loading or during the countdown are ignored, not queued.
        if (_uiState.value.isLoading || _uiState.value.isCountingDown) return
        Log.d("HomeViewModel", "triggerImageCapture called")
        viewModelScope.launch {
            triggerImageCaptureJob()
        }
    }
}
