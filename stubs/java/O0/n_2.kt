// Stands for androidx.compose.ui.Modifier's companion, the empty modifier.
package O0

import androidx.compose.ui.Modifier

object n_2 {
    val a: Modifier = Modifier
}
