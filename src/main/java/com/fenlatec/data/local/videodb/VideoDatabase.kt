/*
 * Declares the Room database of the video_documents table at schema version 1, with videoDao
 * supplying its reads and writes.
 */
package com.fenlatec.data.local.videodb

import androidx.room.Database
import com.fenlatec.data.local.db.DelegatedRoomDatabase
import video.db.VideoDao

/**
 * The processed-video database, "rayo_ai_video_db". Room.databaseBuilder finds VideoDatabase_Impl
 * beside it.
 */
@Database(entities = [VideoDocumentEntity::class], version = 1)
abstract class VideoDatabase : DelegatedRoomDatabase() {
    abstract fun videoDao(): VideoDao
}
