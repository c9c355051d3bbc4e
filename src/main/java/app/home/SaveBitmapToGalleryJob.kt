package app.home

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import kotlinx.coroutines.flow.update
import java.io.IOException

internal fun HomeViewModel.saveBitmapToGalleryJob(bitmap: Bitmap) {
    // The name is the current time in milliseconds, e.g. IMG_123456789.jpg, so two saves within
    // one millisecond share a name.
    val filename = "IMG_${System.currentTimeMillis()}.jpg"
    val contentValues =
        ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/FenlaTec")
            // IS_PENDING 1 hides the entry from other apps until the JPEG has been written.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

    val resolver = imageStorageManager.context.contentResolver
    var uri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

    uri?.let {
        try {
            val written = resolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            }
            // No stream or a failed compression is a failed write, as an IOException is.
            if (written != true) throw IOException("The image could not be written")

            // Only IS_PENDING is sent back; setting it to 0 makes the finished image visible.
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(it, contentValues, null, null)
        } catch (e: IOException) {
            e.printStackTrace()
            resolver.delete(it, null, null) // Clean up if write fails
            uri = null // Don't use it
        }
    }

    // uri is null when the insert failed, or when the write failed and the entry was deleted.
    if (uri != null) {
        _uiState.update { it.copy(error = "Imagen guardada en la galería.", currentImageUri = uri) }
    } else {
        Log.e("HomeViewModel", "Failed to save image to gallery.")
        _uiState.update { it.copy(error = "Error al guardar la imagen.") }
    }
}
