// Stands for compose runtime helpers: updateChangedFlags and CompositionLocalProvider(value, content).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda

object ComposeHelpers {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @Composable
    fun provide(value: ProvidedValue<*>, content: ComposableLambda) =
        CompositionLocalProvider(value, content = content as @Composable () -> Unit)
}
