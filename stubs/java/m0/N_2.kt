// Stands for foundation-layout's PaddingValuesImpl constructor: start, top, end and bottom, in dp.
package m0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun N_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
