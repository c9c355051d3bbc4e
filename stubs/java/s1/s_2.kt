// Stands for androidx.compose.ui.semantics.SemanticsProperties: e is its Unit-valued SelectableGroup key.
package s1

import androidx.compose.ui.semantics.SemanticsProperties

object s_2 {
    val e = SemanticsProperties.SelectableGroup
}
