// Stands for material3's IconKt: b(imageVector) is Icon(imageVector, contentDescription = null).
package A0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun b(imageVector: ImageVector) = Icon(imageVector, contentDescription = null)
