/*
 * Declares the Room database of the pdf_documents table at schema version 1; pdfDao supplies its
 * reads and writes.
 */
package com.fenlatec.data.local.pdfdb

import androidx.room.Database
import com.fenlatec.data.local.db.DelegatedRoomDatabase
import documents.DocumentDao

/**
 * The processed-PDF database, "rayo_ai_pdf_db". Room.databaseBuilder finds PdfDatabase_Impl beside
 * it.
 */
@Database(entities = [PdfDocumentEntity::class], version = 1)
abstract class PdfDatabase : DelegatedRoomDatabase() {
    abstract fun pdfDao(): DocumentDao
}
