// Stands for material3 TextKt: b is Text.
package A0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object W2_2 {
    @Composable
    fun b(text: String) = Text(text)
}
