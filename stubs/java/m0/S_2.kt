// Stands for foundation-layout's RowKt: a is rowMeasurePolicy (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object S_2 {
    /**
     * Ignores composer and changed and builds a new policy on every call, where Compose's
     * rowMeasurePolicy remembers it.
     */
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowMeasurePolicy(horizontalArrangement, verticalAlignment)
}
