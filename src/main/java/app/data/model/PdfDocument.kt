package app.data.model

/**
 * A processed PDF as the tools screens show it, mapped from a PdfDocumentEntity row
 * (MappingCollector kind 16 and the list kind).
 */
data class PdfDocument(
    val id: Long,
    val name: String,
    val uri: String,
    val content: String,
    val timestamp: Long,
)
