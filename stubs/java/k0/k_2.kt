// Stands for foundation's ContentInViewNode (internal there): c0 its pending requests, g0 the viewport size, f0 whether it follows the focused child, D0 that child's bounds, E0 isMaxVisible, G0 the offset that brings bounds into view, C0 the scroll delta to animate.
package k0

import androidx.compose.runtime.collection.MutableVector

abstract class k_2 {
    class Requests(@JvmField val a: MutableVector<h>)

    abstract val c0: Requests

    @JvmField
    var f0 = false

    @JvmField
    var g0 = 0L

    abstract fun D0(): U0.d_2?

    abstract fun E0(bounds: U0.d_2, size: Long): Boolean

    abstract fun G0(bounds: U0.d_2, size: Long): Long

    abstract fun calculateScrollDelta(spec: d_2): Float

    companion object {
        fun C0(node: k_2, spec: d_2) = node.calculateScrollDelta(spec)
    }
}
