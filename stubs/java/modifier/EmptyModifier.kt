// Stands for androidx.compose.ui.Modifier's companion, the empty modifier.
package modifier

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
