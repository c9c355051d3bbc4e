/*
 * Streams a single chat reply from the Gemini API and manages stored captures. streamResponse
 * builds one request from the system prompt, the earlier messages and the new images and text. It
 * sends that request to the preferred model and then to the fallback models in turn, stopping at
 * the first non-blank reply. The capture methods read and delete rows through the DAO. They remove
 * each row's image files through the storage manager before deleting the row.
 */
package app.video

import android.graphics.Bitmap
import android.util.Base64
import app.chat.flow.MappingCollector
import app.core.ChatResult
import app.core.ChatResult.ErrorChunk
import app.core.ChatResult.Loading
import app.core.ChatResult.SuccessResult
import app.data.capture.CaptureDao
import app.data.storage.ImageStorageManager
import app.model.HistoryEntry
import app.update.FallbackModels
import com.fenlatec.data.remote.GeminiApiService
import com.fenlatec.data.remote.dto.ContentDto
import com.fenlatec.data.remote.dto.GeminiRequest
import com.fenlatec.data.remote.dto.InlineDataDto
import com.fenlatec.data.remote.dto.PartDto
import com.fenlatec.data.remote.dto.SystemInstruction
import com.fenlatec.domain.model.ChatMessage
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ChatRepository(
    private val geminiApiService: GeminiApiService,
    private val captureDao: CaptureDao,
    private val imageStorageManager: ImageStorageManager
) {

    fun streamResponse(
        apiKey: String,
        prompt: String,
        systemPrompt: String?,
        images: List<Bitmap>,
        history: List<ChatMessage>,
        modelName: String?
    ): Flow<ChatResult> = flow {
            // Collectors always get Loading first, then exactly one SuccessResult or
            // ErrorChunk.
            emit(Loading)
            // A null system prompt sends no system instruction at all, while an empty string is
            // still sent as a text part.
            val systemInstruction = if (systemPrompt != null) {
                SystemInstruction(parts = listOf(PartDto(text = systemPrompt)))
            } else null
            val contents = ArrayList<ContentDto>()
            // Each earlier message becomes one text-only turn, with role "user" or "model", kept
            // in the given order; images from earlier turns are not resent.
            history.forEach { msg ->
                val role = if (msg.isFromUser) "user" else "model"
                contents.add(ContentDto(role = role, parts = listOf(PartDto(text = msg.content))))
            }
            val currentParts = ArrayList<PartDto>()
            // The images go before the prompt text in the final user turn. Each is compressed to
            // JPEG at quality 80 and Base64-encoded with NO_WRAP, so the string holds no line
            // breaks.
            images.forEach { bitmap ->
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                val byteArray = outputStream.toByteArray()
                val base64 = Base64.encodeToString(byteArray, Base64.NO_WRAP)
                currentParts.add(
                    PartDto(
                        inlineData = InlineDataDto(mimeType = "image/jpeg", data = base64)
                    )
                )
            }
            // A blank prompt adds no text part, so an images-only message sends just the inline
            // images.
            if (!prompt.isBlank()) {
                currentParts.add(PartDto(text = prompt))
            }
            contents.add(ContentDto(role = "user", parts = currentParts))
            val request = GeminiRequest(
                systemInstruction = systemInstruction,
                contents = contents,
                generationConfig = null
            )
            val targetModel = if (modelName.isNullOrBlank()) {
                DEFAULT_MODEL
            } else {
                modelName
            }
            // filterNotNull drops null entries, and distinct keeps only the first occurrence. For
            // example, a preferred "gemini-2.5-flash" that also appears among the fallbacks is
            // tried once, at the front.
            val candidates = (listOf(targetModel) + FallbackModels.models)
                .filterNotNull()
                .distinct()
            var lastError: String? = null
            // Try the preferred model first, then the fallbacks, until one returns text.
            for (candidateModel in candidates) {
                try {
                    val response = geminiApiService.generateContent(
                        modelName = candidateModel,
                        apiKey = apiKey,
                        request = request
                    )
                    val body = response.body()

                    if (response.isSuccessful && body != null) {
                        // Only the first part of the first candidate is read; any further parts or
                        // candidates are ignored.
                        val resultText = body.candidates
                            ?.firstOrNull()
                            ?.content
                            ?.parts
                            ?.firstOrNull()
                            ?.text

                        // A blank reply counts as a failure, so the loop moves on to the next
                        // model.
                        if (!resultText.isNullOrBlank()) {
                            emit(SuccessResult(resultText))
                            return@flow
                        } else {
                            lastError = "$candidateModel: Empty response from API"
                        }
                    } else {
                        // lastError keeps only the latest failure, prefixed with its model, e.g.
                        // "gemini-2.5-flash: HTTP 429 - ...".
                        val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                        lastError = "$candidateModel: HTTP ${response.code()} - $errorMessage"
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the collector ends the loop instead of being
                    // recorded as a model failure.
                    throw e
                } catch (e: Exception) {
                    val errorMessage = e.localizedMessage ?: e.message ?: "Unknown error"
                    lastError = "$candidateModel: $errorMessage"
                }
            }
            // Reached only after every candidate has failed; lastError is null here only if the
            // candidate list was empty.
            emit(ErrorChunk(lastError ?: "No se pudo obtener respuesta de los modelos configurados."))
        }

    /** The captures as history entries, newest first; emits again when the table changes. */
    fun getHistory(): Flow<List<HistoryEntry>> = flow {
        @Suppress("UNCHECKED_CAST")
        captureDao.getAllCaptures().collect(MappingCollector(this as FlowCollector<Any?>, 15))
    }

    /**
     * Only the hidden flag changes; the row and its image files stay.
     */
    suspend fun setCaptureHidden(id: Long, hidden: Boolean) = captureDao.updateHiddenStatus(id, hidden)

    suspend fun clearAllCaptures() {
        // The images of every capture are deleted before the rows. Any exception is printed and
        // swallowed, and deleteAllCaptures is skipped when it happens.
        try {
            val allCaptures = captureDao.getAllCapturesList()
            for (capture in allCaptures) {
                imageStorageManager.deleteImages(capture.imageUris.map { android.net.Uri.parse(it) })
            }
            captureDao.deleteAllCaptures()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun deleteCapture(capture: HistoryEntry) {
        // The image files go first, then the row is deleted by id; an exception is printed and not
        // passed on to the caller.
        try {
            imageStorageManager.deleteImages(capture.imageUris.map { android.net.Uri.parse(it) })
            captureDao.deleteCapture(capture.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Used whenever the caller passes a null or blank model name.
         */
        private const val DEFAULT_MODEL = "gemini-2.5-flash"
    }
}
