// Stands for material3 ProgressIndicatorKt: a is CircularProgressIndicator with its default colors and stroke.
package A0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object p1_2 {
    @Composable
    fun a(modifier: Modifier) = CircularProgressIndicator(modifier)
}
