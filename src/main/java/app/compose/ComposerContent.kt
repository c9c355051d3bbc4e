package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable [block] with this composer, from code that was handed the composer explicitly
 * (compiled-form lambdas): `composer.content { Icon(v, null) }`.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.content(changed: Int = 0, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>).invoke(this, changed)
