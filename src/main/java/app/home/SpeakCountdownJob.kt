package app.home

import androidx.compose.runtime.MutableState as d0_2
import android.speech.tts.TextToSpeech
import kotlin.jvm.internal.Ref

/**
 * Speaks the current countdown value if greater than 0.
 */
class SpeakCountdownJob(
    private val tts: Ref.ObjectRef<TextToSpeech>,
    private val countdown: d0_2<Int>
) {
    fun run() {
        // Zero or negative values stay silent; queue mode 0 flushes anything still being spoken.
        if (this.countdown.value > 0) {
            this.tts.element?.speak(
                this.countdown.value.toString(),
                0,
                null,
                null
            )
        }
    }
}
