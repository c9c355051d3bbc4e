// Stands for foundation's BringIntoViewResponderNode (internal there): Y its content node, C0 the requested bounds in its coordinates.
package p0

abstract class i_2 {
    abstract val Y: k0.k_2

    abstract fun localRectOf(coordinates: l1.a0_2, boundsProvider: () -> U0.d_2?): U0.d_2?

    companion object {
        fun C0(node: i_2, coordinates: l1.a0_2, boundsProvider: () -> U0.d_2?) = node.localRectOf(coordinates, boundsProvider)
    }
}
