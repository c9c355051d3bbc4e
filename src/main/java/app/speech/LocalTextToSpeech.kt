package app.speech

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.staticCompositionLocalOf

/** The screen's text-to-speech engine, for the chat bubbles that read replies aloud. */
val LocalTextToSpeech = staticCompositionLocalOf<TextToSpeech?> { null }
