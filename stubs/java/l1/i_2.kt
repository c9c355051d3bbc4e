// Stands for compose-ui's ComposeUiNode.Companion (internal there): b Constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalComposeUiApi::class)

package l1

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.ComposeUiNode

object i_2 {
    val b: () -> Any = ComposeUiNode.Constructor
    val c = ComposeUiNode.SetModifier as (Any?, Any?) -> Unit
    val d = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    val e = ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit
    val f = ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit
}
