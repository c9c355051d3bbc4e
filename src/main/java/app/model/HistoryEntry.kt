package app.model

/**
 * One past capture as the history lists it: its title is the first chat message, or "" when the
 * chat is empty. Mapped from CaptureEntity rows (MappingCollector kind 15).
 */
data class HistoryEntry(
    val id: Long,
    val title: String,
    val timestamp: Long,
    val hidden: Boolean,
    val imageUris: List<String>,
)
