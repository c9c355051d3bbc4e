// Stands for foundation-layout's ColumnKt: a is columnMeasurePolicy (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object u_2 {
    /**
     * Ignores composer and changed and builds a new policy on every call, where Compose's
     * columnMeasurePolicy remembers it.
     */
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
}
