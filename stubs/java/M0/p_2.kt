// Stands for Compose's snapshot statics (private there): b the global lock, g the apply observers.
package M0

object p_2 {
    @JvmField
    val b = Any()

    @JvmField
    var g: List<Any?> = emptyList()
}
