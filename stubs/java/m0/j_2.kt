// Stands for foundation-layout's Arrangement.spacedBy(space), the space in dp.
package m0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun j_2(space: Int) = Arrangement.spacedBy(space.dp)
