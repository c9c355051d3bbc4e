// Stands for androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom).
package spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

fun FixedPadding(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
