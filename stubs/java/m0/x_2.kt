// Stands for foundation-layout's ColumnScopeInstance (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object x_2 {
    val a: ColumnScope = ColumnScopeInstance
}
