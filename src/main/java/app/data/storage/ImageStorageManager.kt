/*
 * Saves bitmaps as JPEG files under the app's files/images directory, loads bitmaps from any
 * content or file Uri, and deletes only files lying in that directory. All three run on the IO
 * dispatcher.
 */
package app.data.storage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the captured images in the app's own storage (files/images) and reads any image the app
 * was given by Uri.
 */
class ImageStorageManager(val context: Context) {
    /**
     * A getter, so a new File is built on each use; deleteImages compares it with equals, which
     * matches by path.
     */
    private val imagesDir: File
        get() = File(context.filesDir, "images")

    /** The bitmap behind [uri], or null when it cannot be opened or decoded. */
    suspend fun loadBitmap(uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        try {
            // A null stream or an undecodable image gives null, and so does any exception while
            // opening.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** Writes [bitmap] as a JPEG into the app's images and returns its file Uri. */
    suspend fun save(bitmap: Bitmap): Uri = withContext(Dispatchers.IO) {
        // mkdirs creates the directory on the first save; the file name carries the current time
        // in milliseconds.
        val file = File(imagesDir.apply { mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg")
        // Quality 90 on the 0 to 100 JPEG scale.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Uri.fromFile(file)
    }

    /** Deletes those of [uris] that are the app's own image files; others are left alone. */
    suspend fun deleteImages(uris: List<Uri>) = withContext(Dispatchers.IO) {
        for (uri in uris) {
            val path = uri.path ?: continue
            val file = File(path)
            // Only file Uris whose parent is exactly the images directory qualify; a content Uri,
            // or a file such as files/other/x.jpg, is skipped.
            if (uri.scheme == "file" && file.parentFile == imagesDir) {
                file.delete()
            }
        }
    }
}
