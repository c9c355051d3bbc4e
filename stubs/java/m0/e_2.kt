// Stands for foundation-layout's SpacerKt: a is Spacer.
package m0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object e_2 {
    @Composable
    fun a(modifier: Modifier) = Spacer(modifier)
}
