// Stands for R8-merged runtime facades: V updateChangedFlags, R Updater.set, c DisposableEffect(key).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package C0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult

object d_2 {
    fun V(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Sets [value] on the current node through [setter] when inserting or when it changed. */
    fun R(composer: Composer, setter: (Any?, Any?) -> Unit, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    @Composable
    fun c(key: Any?, effect: (Any?) -> Any?) = DisposableEffect(key) { effect(this) as DisposableEffectResult }
}
