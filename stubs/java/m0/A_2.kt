// Stands for foundation-layout's ExcludeInsets: the insets less the excluded ones.
package m0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

fun A_2(insets: WindowInsets, excluded: WindowInsets): WindowInsets = insets.exclude(excluded)
