/*
 * Completes TextToSpeech setup when the engine reports its init status. On success it sets Spanish
 * (Spain) and marks ttsInitialized; on failure it logs and shows a localized error through the
 * view model.
 */
package app.home

import app.R
import androidx.compose.runtime.MutableState
import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * OnInitListener that sets the Spanish TextToSpeech language and reports failures.
 */
class TtsInitListener(
    private val tts: Ref.ObjectRef<TextToSpeech>,
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val ttsInitialized: MutableState<Boolean>
) : TextToSpeech.OnInitListener {

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = tts.element?.setLanguage(Locale("es", "ES"))
            // Only these two codes count as failures; any other result, including country or
            // variant availability codes, marks the engine as ready.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("HomeScreen", "TTS language not supported or missing data.")
                viewModel.setErrorMessage(context.getString(R.string.error_tts_lang))
            } else {
                ttsInitialized.value = true
            }
        } else {
            Log.e("HomeScreen", "TTS initialization failed with status: $status")
            viewModel.setErrorMessage(context.getString(R.string.error_tts_init))
        }
    }
}
