// Stands for CameraX's imagecapture.CaptureNode (package-private there): b the current request, z(image) onImageProxyAvailable, C(error) sendCaptureError.
package G2

import androidx.camera.core.ImageProxy

abstract class b_2 {
    @JvmField
    var b: Any? = null

    abstract fun z(image: ImageProxy)

    abstract fun C(error: y.e_2)
}
