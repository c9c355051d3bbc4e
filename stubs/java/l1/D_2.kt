// Stands for compose-ui's LayoutNode (internal there): a0 sets its modifier, v() its children, n() their list, h0 its node chain (whose d is the outer coordinator), i0 its layout delegate.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package l1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain

typealias D_2 = LayoutNode

fun D_2.a0(modifier: Modifier) {
    this.modifier = modifier
}

fun D_2.v() = _children

fun D_2.n(): List<D_2> = children

val D_2.h0: NodeChain get() = nodes

val NodeChain.d: Any get() = outerCoordinator

/** The library keeps the delegate's fields that the inlined layout code reads private, so L_2 stands in; a real node's delegate is not one. */
val D_2.i0: L_2 get() = layoutDelegate as Any as L_2
