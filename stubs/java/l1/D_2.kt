// Stands for compose-ui's LayoutNode (internal there); a0 sets its modifier.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package l1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

typealias D_2 = LayoutNode

fun D_2.a0(modifier: Modifier) {
    this.modifier = modifier
}
