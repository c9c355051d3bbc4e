/*
 * Reads the update settings from the private update_prefs file.
 */
package update

import android.content.Context
import android.content.SharedPreferences
import app.update.UpdateChannel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The update settings kept in SharedPreferences: the chosen channel ("update_channel", mirrored in
 * [channelFlow]) and the download that was started for an update ("pending_download_id",
 * "pending_version").
 */
class UpdatePreferences(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("update_prefs", Context.MODE_PRIVATE)

    /**
     * Seeded once at construction; a missing stored name, or one no UpdateChannel has, falls back
     * to STABLE.
     */
    val channelFlow = MutableStateFlow(
        UpdateChannel.entries.find { it.name == prefs.getString("update_channel", null) }
            ?: UpdateChannel.STABLE
    )

    /** The recorded download, or null when none is recorded. */
    fun pendingDownload(): PendingDownload? {
        // contains tells "no download" apart from a stored id, so the -1 default is never
        // returned; a stored id without a version gets an empty version.
        if (!prefs.contains("pending_download_id")) return null
        return PendingDownload(
            prefs.getLong("pending_download_id", -1L),
            prefs.getString("pending_version", null) ?: "",
        )
    }

    data class PendingDownload(val id: Long, val version: String)
}
