/*
 * On app start, discards a recorded update download once the installed version has caught up with
 * it. Both version strings are compared number by number, and unless the installed one is older,
 * the download is removed, its two preference keys are cleared and notification 4001 is cancelled.
 */
package com.fenlatec

import android.app.DownloadManager
import android.app.NotificationManager
import app.video.UpdateRepository
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlin.math.max
import update.UpdatePreferences

@HiltAndroidApp
class FenlaTecApp : Hilt_FenlaTecApp() {

    @Inject
    internal lateinit var updatePreferences: UpdatePreferences

    override fun onCreate() {
        super.onCreate()

        // With no pending download recorded, there is nothing to check or clear.
        val pending = updatePreferences.pendingDownload() ?: return

        // Compare the installed version with the pending one, numeric part by numeric part
        val installedParts = Regex("\\d+").findAll(UpdateRepository.INSTALLED_VERSION).map { it.value.toInt() }.toList()
        val pendingParts = Regex("\\d+").findAll(pending.version).map { it.value.toInt() }.toList()
        // Missing parts count as 0, so "2" equals "2.0", and "1.10" against "1.9" compares 10 with
        // 9 and gives a positive result.
        val partCount = max(installedParts.size, pendingParts.size)
        var comparison = 0
        for (i in 0 until partCount) {
            val installed = installedParts.getOrElse(i) { 0 }
            val other = pendingParts.getOrElse(i) { 0 }
            if (installed != other) {
                comparison = installed.compareTo(other)
                break
            }
        }
        // Only an older installed version keeps the download and its records.
        if (comparison < 0) return

        val downloadManager = getSystemService(DownloadManager::class.java)!!
        downloadManager.remove(pending.id)
        updatePreferences.prefs.edit().remove("pending_download_id").remove("pending_version").apply()
        val notificationManager = getSystemService(NotificationManager::class.java)!!
        notificationManager.cancel(4001)
    }
}
