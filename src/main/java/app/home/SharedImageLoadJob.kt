/*
 * Decodes the image behind a shared content URI through the context's content resolver and, on
 * success, passes the bitmap to the view model's describeImage; a null URI does nothing.
 */
package app.home

import app.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.util.Log
import java.io.FileNotFoundException

/**
 * Loads an image from a shared URI and hands it to the view model for description.
 */
class SharedImageLoadJob(
    private val uri: android.net.Uri?,
    private val context: Context,
    private val viewModel: HomeViewModel
) {
    fun run() {
        if (this.uri != null) {
            var bitmap: Bitmap? = null
            // Every decode failure is caught here, so none escapes run. A lost permission gets its
            // own message, while a missing file and any other exception share the load-error
            // message.
            try {
                val source = ImageDecoder.createSource(context.contentResolver, this.uri)
                bitmap = ImageDecoder.decodeBitmap(source)
            } catch (e: SecurityException) {
                Log.e("HomeScreen", "SecurityException loading shared image - permission may have expired", e)
                viewModel.setErrorMessage(context.getString(R.string.error_shared_permission))
            } catch (e: FileNotFoundException) {
                Log.e("HomeScreen", "FileNotFoundException loading shared image - file may have been deleted", e)
                viewModel.setErrorMessage(context.getString(R.string.error_shared_load))
            } catch (e: Exception) {
                Log.e("HomeScreen", "Error loading shared image", e)
                viewModel.setErrorMessage(context.getString(R.string.error_shared_load))
            }
            // bitmap stays null whenever a catch block ran, so describeImage is called only after
            // a successful decode.
            if (bitmap != null) {
                viewModel.describeImage(bitmap)
            }
        }
    }
}
