/*
 * Streams a description of a single image: a fixed request for a detailed description, a
 * one-element image list, empty history and the language instruction. systemPromptFor is internal
 * and is also used by ContinueChatUseCase and Session.
 */
package app.domain.usecase

import android.graphics.Bitmap
import app.core.ChatResult
import app.video.ChatRepository as VisionRepository
import kotlinx.coroutines.flow.Flow

/** Asks Gemini to describe one image, answering in the app's language. */
class DescribeImageUseCase(private val visionRepository: VisionRepository) {
    /**
     * With empty history, each description starts a fresh exchange.
     */
    operator fun invoke(
        apiKey: String,
        image: Bitmap,
        appLanguage: String,
        modelName: String,
    ): Flow<ChatResult> =
        visionRepository.streamResponse(
            apiKey = apiKey,
            prompt = "Describe detalladamente esta imagen.",
            systemPrompt = systemPromptFor(appLanguage),
            images = listOf(image),
            history = emptyList(),
            modelName = modelName,
        )
}

/** The instruction every request carries: answer in the language with this ISO code ("es"). */
internal fun systemPromptFor(appLanguage: String): String =
    "Responde siempre en el idioma con código «$appLanguage»."
