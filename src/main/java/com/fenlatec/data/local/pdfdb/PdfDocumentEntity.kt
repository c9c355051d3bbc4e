package com.fenlatec.data.local.pdfdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A scanned PDF and the text Gemini gave for it. An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "pdf_documents")
data class PdfDocumentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val name: String,
    val uri: String,
    val content: String,
    val timestamp: Long,
)
