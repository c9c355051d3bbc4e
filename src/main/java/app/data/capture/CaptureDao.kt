/*
 * Room DAO for the captures table: suspend functions write, change and read single rows or all of
 * them. One query returns a Flow for observers, and both list queries sort by timestamp, newest
 * first.
 */
package app.data.capture

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlatec.data.local.model.CaptureEntity
import kotlinx.coroutines.flow.Flow

/**
 * The captures table. Implemented by the hand-kept dao.CaptureDao_Impl.
 */
@Dao
interface CaptureDao {
    /** A row with the same id is replaced; an id of 0 gets a new one, which is returned. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCapture(capture: CaptureEntity): Long

    /**
     * Changes only the hidden flag of one row; an id with no row changes nothing.
     */
    @Query("UPDATE captures SET isHidden = :isHidden WHERE id = :id")
    suspend fun updateHiddenStatus(id: Long, isHidden: Boolean)

    @Query("DELETE FROM captures WHERE id = :id")
    suspend fun deleteCapture(id: Long)

    @Query("DELETE FROM captures")
    suspend fun deleteAllCaptures()

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM captures WHERE id = :id")
    suspend fun getCaptureById(id: Long): CaptureEntity?

    @Query("SELECT * FROM captures ORDER BY timestamp DESC")
    suspend fun getAllCapturesList(): List<CaptureEntity>

    /** Newest first; emits again whenever the captures table changes. */
    @Query("SELECT * FROM captures ORDER BY timestamp DESC")
    fun getAllCaptures(): Flow<List<CaptureEntity>>
}
