// Stands for androidx.compose.ui.input.nestedscroll.NestedScrollNode (internal there): a traversable node that is a NestedScrollConnection.
package app.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.node.TraversableNode

abstract class NestedScrollNode : Modifier.Node(), TraversableNode, NestedScrollConnection
