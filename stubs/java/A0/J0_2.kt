// Stands for an R8-merged Kotlin Function1 picked by kind; kind 13 is ProcessCameraProvider's { cameraX.initializeFuture } (x.t_2 is CameraX).
package A0

class J0_2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        13 -> (target as x.t_2).initializeFuture
        else -> throw IllegalStateException("J0_2 kind $kind")
    }
}
