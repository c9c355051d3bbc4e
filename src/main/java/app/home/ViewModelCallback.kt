/*
 * Routes one value from a composable callback to the view model, and the case index picks both the
 * expected type and the action. Cases either edit uiState through update, call a view-model method
 * directly, or launch a suspend job in viewModelScope. Cases 2 and 6 both report an error, but
 * only case 2 also clears messageFailedSending.
 */
package app.home

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Single-argument callbacks forwarding their value to the view model, selected by [caseIndex].
 */
class ViewModelCallback(
    private val viewModel: HomeViewModel,
    private val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * Each case casts value to the type it expects; a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            // A thumbnail's remove button.
            0 -> {
                val uri = value as Uri
                // minus removes the URI if it is present; an absent URI leaves the selection
                // unchanged.
                viewModel._uiState.update { state ->
                    state.copy(
                        selectedImageUris = state.selectedImageUris - uri
                    )
                }
            }
            1 -> {
                val bitmap = value as Bitmap
                viewModel.describeImage(bitmap)
            }
            2 -> {
                val message = value as String
                viewModel.setErrorMessage(message)
                // The flag is cleared after the error is set, so a failed send is no longer marked
                // once its error is reported.
                viewModel._uiState.update { state ->
                    state.copy(
                        messageFailedSending = false
                    )
                }
            }
            3 -> {
                val content = value as String
                viewModel._uiState.update { state ->
                    state.copy(
                        prePromptText = content
                    )
                }
            }
            4 -> {
                val bitmap = value as Bitmap
                // Saving and continuing the chat run as launched jobs, so invoke returns before
                // they finish.
                viewModel.viewModelScope.launch {
                    viewModel.saveBitmapToGalleryJob(bitmap)
                }
            }
            5 -> {
                val content = value as String
                viewModel.viewModelScope.launch {
                    viewModel.continueChatJob(content)
                }
            }
            6 -> {
                val message = value as String
                viewModel.setErrorMessage(message)
            }
            else -> {
                // The default case takes a list, and an empty list starts no job. The cast to
                // List<Uri> is unchecked, so element types are not verified here.
                val uris = value as List<*>
                if (uris.isNotEmpty()) {
                    viewModel.viewModelScope.launch {
                        viewModel.sharedImagesLoadJob(uris as List<Uri>)
                    }
                }
            }
        }
    }
}
