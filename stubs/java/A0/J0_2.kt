// Stands for an R8-merged Kotlin Function1 picked by kind; kind 13 is ProcessCameraProvider's { cameraX.initializeFuture }.
package A0

import androidx.camera.core.CameraX

class J0_2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        13 -> (target as CameraX).initializeFuture
        else -> throw IllegalStateException("J0_2 kind $kind")
    }
}
