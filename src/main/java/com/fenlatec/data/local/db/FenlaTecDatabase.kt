/*
 * Declares the Room database of the captures table at schema version 3, converting its list
 * columns through Converters; captureDao gives its queries.
 */
package com.fenlatec.data.local.db

import androidx.room.Database
import androidx.room.TypeConverters
import app.data.capture.CaptureDao
import com.fenlatec.data.local.model.CaptureEntity

/**
 * The captures database, "rayo_ai_db". Room.databaseBuilder finds FenlaTecDatabase_Impl beside
 * it.
 */
@Database(entities = [CaptureEntity::class], version = 3)
@TypeConverters(Converters::class)
abstract class FenlaTecDatabase : DelegatedRoomDatabase() {
    abstract fun captureDao(): CaptureDao
}
