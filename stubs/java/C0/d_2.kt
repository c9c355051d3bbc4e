// Stands for an R8-merged runtime facade: R is Updater.set.
package C0

import androidx.compose.runtime.Composer

object d_2 {
    /** Sets [value] on the current node through [setter] when inserting or when it changed. */
    fun R(composer: Composer, setter: (Any?, Any?) -> Unit, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }
}
