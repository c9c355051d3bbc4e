// Stands for compose-ui's ComposedModifier facade: b is Modifier.composed(factory), d Composer.materialize(modifier).
package O0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

object a_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(factory = factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier)

    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
