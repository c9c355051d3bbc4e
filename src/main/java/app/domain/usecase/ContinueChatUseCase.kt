/*
 * Named arguments pass the prompt, history, images and model name straight through to
 * streamResponse. Only appLanguage is turned into the system prompt, the same instruction that the
 * image and document requests send. The repository's flow is returned unchanged.
 */
package app.domain.usecase

import android.graphics.Bitmap
import app.core.ChatResult
import app.video.ChatRepository as VisionRepository
import com.fenlatec.domain.model.ChatMessage
import kotlinx.coroutines.flow.Flow

/** Sends the next chat message, with the conversation so far and any images picked for it. */
class ContinueChatUseCase(private val visionRepository: VisionRepository) {
    operator fun invoke(
        apiKey: String,
        prompt: String,
        history: List<ChatMessage>,
        bitmaps: List<Bitmap>,
        appLanguage: String,
        modelName: String,
    ): Flow<ChatResult> =
        visionRepository.streamResponse(
            apiKey = apiKey,
            prompt = prompt,
            systemPrompt = systemPromptFor(appLanguage),
            images = bitmaps,
            history = history,
            modelName = modelName,
        )
}
