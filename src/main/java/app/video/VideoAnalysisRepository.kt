package app.video

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.api.GeminiFilesApiService
import app.core.ChatResult as AnalysisResponse
import app.core.ChatResult.ErrorChunk
import app.core.ChatResult.SuccessResult
import com.fenlatec.data.remote.GeminiApiService
import com.fenlatec.data.remote.dto.ContentDto
import com.fenlatec.data.remote.dto.FileDataDto
import com.fenlatec.data.remote.dto.FileInfo
import com.fenlatec.data.remote.dto.FileMetadata
import com.fenlatec.data.remote.dto.GeminiRequest
import com.fenlatec.data.remote.dto.PartDto
import com.fenlatec.data.remote.dto.SystemInstruction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Repository para análisis de video usando Gemini API
 */
class VideoAnalysisRepository(
    private val geminiFilesApiService: GeminiFilesApiService,
    private val geminiApiService: GeminiApiService,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    /**
     * Devuelve (nombre, tamaño, tipo MIME) del video
     */
    internal fun readVideoMetadata(context: Context, videoUri: Uri): Triple<String, Long, String> {
        // These defaults are kept when the provider returns no row or lacks the column. An unknown
        // size stays 0.
        var displayName = "video.mp4"
        var size: Long = 0L

        context.contentResolver.query(videoUri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    displayName = cursor.getString(nameIndex)
                }
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex != -1) {
                    size = cursor.getLong(sizeIndex)
                }
            }
        }

        val mimeType = context.contentResolver.getType(videoUri) ?: "video/mp4"
        return Triple(displayName, size, mimeType)
    }

    /**
     * Analiza un video usando la API de Gemini
     * Proceso en 4 pasos:
     * 1. Inicializar upload
     * 2. Subir bytes del video
     * 3. Pollear hasta que esté listo
     * 4. Generar análisis
     */
    suspend fun analyzeVideo(
        context: Context,
        videoUri: Uri,
        prompt: String
    ): AnalysisResponse {
        // Every failure, whether checked or thrown, is returned as an ErrorChunk rather than
        // propagated; only a cancellation is passed on.
        try {
            // Obtener API Key
            val apiKey = userPreferencesRepository.apiKey.first()
                ?: return ErrorChunk("API Key no configurada")

            // The reported size only guards the 2 GB limit; the upload declares the bytes read.
            val videoMetadata = readVideoMetadata(context, videoUri)
            val fileSize = videoMetadata.second
            val mimeType = videoMetadata.third

            // Validar tamaño (máximo 2GB)
            if (fileSize > 2_000_000_000L) {
                return ErrorChunk("El video es demasiado grande (máximo 2 GB)")
            }

            val videoLength = context.contentResolver.openInputStream(videoUri)?.use { stream ->
                var length = 0L
                // The video is read once to count its bytes, not kept in memory: the upload reads
                // it again. The loop ends only when read returns -1, so zero-length reads keep it
                // going.
                val bufferData = ByteArray(DEFAULT_BUFFER_SIZE)
                var read = stream.read(bufferData)
                while (read >= 0) {
                    length += read
                    read = stream.read(bufferData)
                }
                length
            } ?: return ErrorChunk("No se pudo leer el video")

            // PASO 1: Inicializar upload
            val metadata = FileMetadata(file = FileInfo(displayName = videoMetadata.first))

            // Only the x-goog-upload-url header of this response is used below.
            val startResponse = geminiFilesApiService.startUpload(
                fileSize = videoLength,
                mimeType = mimeType,
                apiKey = apiKey,
                metadata = metadata
            )

            // Extraer upload_url del header
            val uploadUrl = startResponse.raw().headers["x-goog-upload-url"]
                ?: return ErrorChunk("No se recibió URL de upload")

            // PASO 2: Subir bytes del video
            // The body streams the video from its provider as it is sent.
            val requestBody = object : RequestBody() {
                override fun contentType() = mimeType.toMediaType()
                override fun contentLength() = videoLength
                override fun writeTo(sink: BufferedSink) {
                    (context.contentResolver.openInputStream(videoUri) ?: throw IOException("No se pudo leer el video"))
                        .source().use { sink.writeAll(it) }
                }
            }

            val uploadResponse = geminiFilesApiService.uploadBytes(
                uploadUrl = uploadUrl,
                contentLength = videoLength,
                offset = 0L,
                file = requestBody
            )

            // PASO 3: Pollear hasta que el archivo esté ACTIVE
            var fileStatus = uploadResponse.file
            var pollCount = 0
            // At most 60 polls one second apart, so the wait is about a minute plus request time.
            val maxPolls = 60 // Máximo 60 consultas de espera

            // A FAILED state is checked before each wait, so a failure already reported by the
            // upload response returns at once.
            while (fileStatus.state != "ACTIVE" && pollCount < maxPolls) {
                if (fileStatus.state == "FAILED") {
                    return ErrorChunk("El procesamiento del video falló")
                }

                delay(1000) // Esperar 1 segundo
                pollCount++

                try {
                    // The name always comes from the upload response, not from the latest polled
                    // status.
                    val statusResponse = geminiFilesApiService.getFile(
                        fileName = uploadResponse.file.name,
                        apiKey = apiKey
                    )
                    // If the query throws, the previous status is kept and the attempt still
                    // counts toward maxPolls.
                    fileStatus = statusResponse
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Un fallo al consultar el estado no detiene la espera
                }
            }

            if (fileStatus.state != "ACTIVE") {
                return ErrorChunk("Timeout esperando que el video esté listo")
            }

            // PASO 4: Generar análisis
            val request = GeminiRequest(
                systemInstruction = SystemInstruction(
                    parts = listOf(PartDto(text = prompt))
                ),
                contents = listOf(
                    ContentDto(
                        role = "user",
                        parts = listOf(
                            PartDto(text = "Describe detalladamente este video."),
                            PartDto(
                                fileData = FileDataDto(
                                    mimeType = mimeType,
                                    fileUri = fileStatus.uri
                                )
                            )
                        )
                    )
                )
            )

            // The caller's prompt goes in as the system instruction. The user turn carries fixed
            // text plus the ACTIVE file's URI.
            val response = geminiApiService.generateContent(
                modelName = "gemini-2.5-flash-exp",
                apiKey = apiKey,
                request = request
            )

            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return ErrorChunk("Error en la API: ${response.message()}")
            }

            // Only the first part of the first candidate is read, and any further parts are
            // ignored.
            val text = body.candidates?.firstOrNull()?.content?.parts
                ?.firstOrNull()?.text
            
            return if (text != null) {
                SuccessResult(text)
            } else {
                ErrorChunk("No se recibió respuesta del modelo")
            }

        } catch (e: CancellationException) {
            // A cancelled caller stops the analysis; it is no failure to report.
            throw e
        } catch (e: Exception) {
            // e.message may be null, which then appears as text in the returned message.
            return ErrorChunk("Error al procesar video: ${e.message}")
        }
    }
}
