package app.home

import androidx.compose.runtime.MutableState
import android.speech.tts.TextToSpeech
import kotlin.jvm.internal.Ref

/**
 * Speaks the current countdown value if greater than 0.
 */
class SpeakCountdownJob(
    private val tts: Ref.ObjectRef<TextToSpeech>,
    private val countdown: MutableState<Int>
) {
    fun run() {
        // Zero or negative values stay silent; QUEUE_FLUSH drops anything still being spoken.
        if (countdown.value > 0) {
            tts.element?.speak(
                countdown.value.toString(),
                TextToSpeech.QUEUE_FLUSH,
                null,
                null
            )
        }
    }
}
