// Stands for compose-ui's LayoutNodeLayoutDelegate (internal there): a its node, j the next child place order, s its lookahead pass delegate.
@file:Suppress("EXPOSED_PROPERTY_TYPE")

package l1

abstract class L_2 {
    abstract val a: D_2

    @JvmField
    var j = 0

    abstract val s: I_2?
}
