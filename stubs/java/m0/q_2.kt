// Stands for foundation-layout's BoxKt: f is rememberBoxMeasurePolicy (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object q_2 {
    /**
     * Ignores composer and changed, so a non-default alignment gets a new policy on every call,
     * where rememberBoxMeasurePolicy remembers it.
     */
    fun f(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
