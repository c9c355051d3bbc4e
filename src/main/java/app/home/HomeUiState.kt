package app.home

import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.core.CameraSelector
import app.capture.CaptureState
import com.fenlatec.domain.model.ChatMessage

/**
 * Every field starts at its value before anything was captured or loaded. As a data class,
 * equals() and copy() take in every field, including the bitmap and message lists.
 */
data class HomeUiState(
    // Screen state
    val screenState: CaptureState = CaptureState.Initial,
    
    // Loading states
    val isLoading: Boolean = false,
    val isAiTyping: Boolean = false,
    
    // Chat state
    val chatMessages: List<ChatMessage> = emptyList(),
    val error: String? = null,
    
    // API settings
    val apiKey: String? = null,
    val defaultModel: String = "gemini-2.5-flash",
    
    // Image state
    val currentImageBitmap: Bitmap? = null,
    val currentImageDescription: String? = null,
    val currentImageUri: Uri? = null,
    val currentCaptureId: Long? = null,
    
    // Camera state
    val currentCameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
    val flashMode: Int = 0,
    val isTimerEnabled: Boolean = false,
    val timerSeconds: Int = 0,
    val isCountingDown: Boolean = false,
    
    // Selection state
    val selectedImageUris: List<Uri> = emptyList(),
    
    // Dialog and banner states
    val showApiUsageWarning: Boolean = false,
    val showAddImageDialog: Boolean = false,
    val showRatingBanner: Boolean = false,
    val showDonationBanner: Boolean = false,
    
    // Configuration
    val maxImagesInChat: Int = 3,
    
    // Capture and failure state
    val isCapturing: Boolean = false,
    val showPrePromptInput: Boolean = false,
    val prePromptText: String = "",
    val failedActionType: ActionType = ActionType.NONE,
    val failedMessageContent: String? = null,
    val isNewCapture: Boolean = false,
    val canRetry: Boolean = false,
    val showResult: Boolean = false,
    val messageFailedSending: Boolean = false,
)
