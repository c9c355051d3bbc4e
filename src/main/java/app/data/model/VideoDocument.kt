package app.data.model

/**
 * A processed video as the tools screens show it, mapped from a VideoDocumentEntity row.
 */
data class VideoDocument(
    val id: Long,
    val name: String,
    val uri: String,
    val content: String,
    val timestamp: Long,
    val durationSeconds: Int,
    val sizeBytes: Long,
)
