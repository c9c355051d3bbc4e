// Stands for androidx.compose.runtime.Composer.Companion: EMPTY is Composer.Empty.
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
