// Stand-in for the camera device (CameraX's preview and still capture): there is no camera here. The preview is a plain panel
// in the colour of the chosen lens, and each picture is drawn from the lens and the flash mode it is taken with.
package standin

import android.graphics.Bitmap
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object CameraStandIn {
    /** What the lens sees: green for the back camera, blue for the front one, lighter with the flash on. */
    fun colorOf(selector: CameraSelector, flashMode: Int): Int {
        val front = selector == CameraSelector.DEFAULT_FRONT_CAMERA
        // Only FLASH_MODE_ON lightens the colour; FLASH_MODE_AUTO is drawn as if the flash were
        // off, whereas CameraX may fire the flash in auto mode.
        val lit = flashMode == ImageCapture.FLASH_MODE_ON
        return when {
            front && lit -> 0xFF64B5F6.toInt()
            front -> 0xFF1565C0.toInt()
            lit -> 0xFF81C784.toInt()
            else -> 0xFF2E7D32.toInt()
        }
    }

    /**
     * The panel always shows the flash-off shade, whatever flash mode is set.
     */
    @Composable
    fun Preview(selector: CameraSelector, modifier: Modifier) =
        Box(modifier.background(Color(colorOf(selector, ImageCapture.FLASH_MODE_OFF))))

    /** A 640 x 480 picture of what the lens sees. */
    fun takePicture(selector: CameraSelector, flashMode: Int): Bitmap =
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(colorOf(selector, flashMode)) }
}
