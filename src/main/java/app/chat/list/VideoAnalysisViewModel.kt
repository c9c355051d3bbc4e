/*
 * Runs one video analysis per call in viewModelScope and publishes its progress through four
 * Compose states that the progress screen reads. analyzeVideo resets the states and calls the
 * repository on the IO dispatcher. On success it reads the file's name, size and duration, inserts
 * a row, and only then shows the text. An error result only sets statusMessage. isRunning is true
 * from the start of the run until the result has been handled.
 */
package app.chat.list

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ChatResult
import app.files.FileStore
import app.video.UserPreferencesRepository
import app.video.VideoAnalysisRepository
import com.fenlatec.data.local.videodb.VideoDocumentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The video screen's view model: a picked video is uploaded and analysed by Gemini, and the
 * analysis is saved among the processed videos.
 */
class VideoAnalysisViewModel(
    val videoAnalysisRepository: VideoAnalysisRepository,
    val fileStore: FileStore,
    val userPreferencesRepository: UserPreferencesRepository,
) : ViewModel() {
    val isRunning = mutableStateOf(false)
    /**
     * Ranges from 0f to 1f, but only 0 at the start and 1 on success are ever set here.
     */
    val progress = mutableStateOf(0f)
    val statusMessage = mutableStateOf<String?>(null)
    val result = mutableStateOf<String?>(null)

    fun analyzeVideo(context: Context, uri: Uri) {
        viewModelScope.launch {
            isRunning.value = true
            progress.value = 0f
            // Clearing the last result keeps the previous video's text from showing during a new
            // run.
            result.value = null
            statusMessage.value = "Analizando video con Gemini..."
            // Reading the whole video and the upload stay off the main thread.
            val response = withContext(Dispatchers.IO) {
                videoAnalysisRepository.analyzeVideo(context, uri, PROMPT)
            }
            // On Loading, the "Analizando" status stays and only isRunning changes.
            when (response) {
                is ChatResult.SuccessResult -> {
                    // This runs after withContext returns, on the view model's dispatcher and not
                    // IO. Destructuring takes the name and the size, and the third value is
                    // ignored.
                    val (name, size, _) = videoAnalysisRepository.readVideoMetadata(context, uri)
                    fileStore.videoDao.insert(
                        VideoDocumentEntity(
                            name = name,
                            uri = uri.toString(),
                            content = response.text,
                            timestamp = System.currentTimeMillis(),
                            durationSeconds = durationSeconds(context, uri),
                            sizeBytes = size,
                        )
                    )
                    // The text appears only after the insert returns.
                    result.value = response.text
                    progress.value = 1f
                    statusMessage.value = "Listo"
                }
                is ChatResult.ErrorChunk -> statusMessage.value = response.message
                ChatResult.Loading -> {}
            }
            // Reached after success, error or loading alike.
            isRunning.value = false
        }
    }

    /** The video's length in whole seconds, 0 when the file does not tell. */
    private fun durationSeconds(context: Context, uri: Uri): Int = runCatching {
        // runCatching turns any failure, such as an unreadable source or a non-numeric value, into
        // null and then 0. For example, a duration of 125400 ms becomes 125, because the integer
        // division drops the fraction.
        MediaMetadataRetriever().run {
            try {
                setDataSource(context, uri)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()?.div(1000)?.toInt()
            } finally {
                // The finally block frees the retriever even when setDataSource throws.
                release()
            }
        }
    }.getOrNull() ?: 0

    private companion object {
        /**
         * The same fixed Spanish prompt is sent with every video.
         */
        const val PROMPT = "Responde en español y con claridad: qué ocurre en el video, quién aparece, " +
            "los textos visibles y los sonidos importantes."
    }
}
