// Stands for androidx.camera.core.MetadataImageReader (its members private there): L its lock, N the unacquired image count, h(reader) imageIncoming.
package x

abstract class U_2 {
    @JvmField
    val L = Any()

    @JvmField
    var N = 0

    abstract fun h(imageReader: z.g0_2?)
}
