// Stands for camera-view's TextureViewImpl (package-private there): h its surface request, k its next-frame completer.
package Z

import androidx.camera.core.SurfaceRequest
import java.util.concurrent.atomic.AtomicReference

class C_2 {
    lateinit var h: SurfaceRequest

    @JvmField
    val k = AtomicReference<L1.i_2?>()
}
