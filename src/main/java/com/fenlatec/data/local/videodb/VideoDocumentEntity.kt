package com.fenlatec.data.local.videodb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An analysed video and the text Gemini gave for it. An id of 0 lets Room assign the key on
 * insert.
 */
@Entity(tableName = "video_documents")
data class VideoDocumentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val name: String,
    val uri: String,
    val content: String,
    val timestamp: Long,
    val durationSeconds: Int,
    val sizeBytes: Long,
)
