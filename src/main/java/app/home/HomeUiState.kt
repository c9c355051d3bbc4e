package app.home

import android.graphics.Bitmap
import android.net.Uri
import app.capture.CaptureState

/**
 * Every field is required and has no default, so a new field must be supplied wherever the state
 * is built. As a data class, equals() and copy() take in every field, including the bitmap and
 * message lists.
 */
data class HomeUiState(
    // Screen state
    val screenState: CaptureState,
    
    // Loading states
    val isLoading: Boolean,
    val isAiTyping: Boolean,
    
    // Chat state
    val chatMessages: List<Any>,
    val error: String?,
    
    // API settings
    val apiKey: String?,
    val defaultModel: String,
    
    // Image state
    val currentImageBitmap: Bitmap?,
    val currentImageDescription: String?,
    val currentImageUri: Uri?,
    val currentCaptureId: Long?,
    
    // Camera state
    val currentCameraSelector: x.q_2,
    val flashMode: Int,
    val isTimerEnabled: Boolean,
    val timerSeconds: Int,
    val isCountingDown: Boolean,
    
    // Selection state
    val selectedImageUris: List<Any>,
    
    // Dialog and banner states
    val showApiUsageWarning: Boolean,
    val showAddImageDialog: Boolean,
    val showRatingBanner: Boolean,
    val showDonationBanner: Boolean,
    
    // Configuration
    val maxImagesInChat: Int,
    
    // Capture and failure state
    val isCapturing: Boolean,
    val showPrePromptInput: Boolean,
    val prePromptText: String,
    val failedActionType: ActionType,
    val failedMessageContent: String?,
    val isNewCapture: Boolean
)
