// Stands for CameraX's CaptureNode.CaptureError (package-private there): a request id and its exception.
package y

import androidx.camera.core.ImageCaptureException

class e_2(@JvmField val requestId: Int, @JvmField val exception: ImageCaptureException)
