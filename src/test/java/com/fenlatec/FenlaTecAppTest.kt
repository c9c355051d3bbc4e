/*
 * Checks that the application's start-up removes a pending update download whose version is not
 * newer than the app's 3.2.4, and keeps a newer one. Each case queues a download in Robolectric's
 * DownloadManager and records it in the update preferences, as an update in progress would. It
 * then calls onCreate again to rerun start-up.
 */
package com.fenlatec

import android.app.DownloadManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import update.UpdatePreferences

@RunWith(RobolectricTestRunner::class)
class FenlaTecAppTest {
    private val app = ApplicationProvider.getApplicationContext<FenlaTecApp>()
    private val downloads = app.getSystemService(DownloadManager::class.java)!!
    private val updatePreferences = UpdatePreferences(app)

    /** Records a started update download, then starts the app again. */
    private fun startWithPendingDownload(version: String): Long {
        val id = downloads.enqueue(DownloadManager.Request(Uri.parse("https://example.com/FenlaTec-$version.apk")))
        // commit writes at once, so the onCreate that follows reads the entry.
        updatePreferences.prefs.edit().putLong("pending_download_id", id).putString("pending_version", version).commit()
        app.onCreate()
        return id
    }

    @Test
    fun aPendingDownloadNoNewerThanTheAppIsRemovedAtStartAndANewerOneKept() {
        val stale = startWithPendingDownload("3.2.4")
        // Removing the download from the manager leaves no request under its id.
        assertNull(shadowOf(downloads).getRequest(stale))
        assertNull(updatePreferences.pendingDownload())

        // 3.10 is newer than 3.2.4 only when versions are compared part by part as numbers (10 >
        // 2); as plain text it would sort first.
        val newer = startWithPendingDownload("3.10")
        assertNotNull(shadowOf(downloads).getRequest(newer))
        assertEquals(UpdatePreferences.PendingDownload(newer, "3.10"), updatePreferences.pendingDownload())
    }
}
