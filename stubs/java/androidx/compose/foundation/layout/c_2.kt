// Stands for an R8-merged foundation-layout size facade: c is Modifier.height, k Modifier.size, in dp; a is
// Modifier.fillMaxWidth(), b Modifier.fillMaxSize().
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    val a: Modifier = Modifier.fillMaxWidth()
    val b: Modifier = Modifier.fillMaxSize()

    fun c(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    fun k(size: Int): Modifier = Modifier.size(size.dp)
}
