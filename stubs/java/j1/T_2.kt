// Stands for compose-ui's LayoutKt: i is modifierMaterializerOf (internal there), which materializes a modifier and sets it on the node.
package j1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object T_2 {
    fun i(modifier: Modifier): (Any?, Any?, Any?) -> Unit = { _, composer, _ ->
        C0.d_2.R(composer as Composer, l1.i_2.c, composer.materialize(modifier))
    }
}
