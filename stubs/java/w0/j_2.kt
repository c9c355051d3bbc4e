// Stands for androidx.compose.foundation.text.selection.OffsetProvider (internal there): where a selection handle points.
package w0

import androidx.compose.ui.geometry.Offset

fun interface j_2 {
    fun provide(): Offset
}
