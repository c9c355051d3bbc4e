// Stands for compose-ui's SemanticsModifierKt: apply is Modifier.semantics(mergeDescendants, properties).
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object Semantics {
    fun apply(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit) =
        modifier.semantics(mergeDescendants, properties)
}
