// Stands for foundation-layout's RowScopeInstance (internal there): a(scope, modifier) gives the modifier a weight of 1.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object U_2 {
    val a: RowScope = RowScopeInstance

    fun a(scope: RowScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}
