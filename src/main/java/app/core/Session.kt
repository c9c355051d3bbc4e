/*
 * Wraps the vision repository for document analysis: one call streams a fixed request for a
 * detailed description, the language instruction from systemPromptFor and the page bitmaps, with
 * no history, under the chosen model.
 */
package app.core

import android.graphics.Bitmap
import app.domain.usecase.systemPromptFor
import app.video.ChatRepository as VisionRepository
import kotlinx.coroutines.flow.Flow

/** Has Gemini read the rendered pages of a document (DocumentViewModel's analysis). */
class Session(private val visionRepository: VisionRepository) {
    fun analyze(apiKey: String, language: String, model: String, bitmaps: List<Bitmap>): Flow<ChatResult> =
        visionRepository.streamResponse(
            apiKey,
            "Describe detalladamente el contenido de este documento.",
            systemPromptFor(language),
            bitmaps,
            emptyList(),
            model,
        )
}
