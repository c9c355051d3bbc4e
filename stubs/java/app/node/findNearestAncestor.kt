// Stands for androidx.compose.ui.node.findNearestAncestor, called in function form.
package app.node

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor as nearestAncestor

fun <T : TraversableNode> findNearestAncestor(node: T): T? = node.nearestAncestor()
