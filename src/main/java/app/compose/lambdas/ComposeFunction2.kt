package app.compose.lambdas

import K0.asContent
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.compose.content
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import kotlin.jvm.internal.Lambda

/**
 * Two composable content lambdas merged into one class; [kind] selects the body.
 */
class ComposeFunction2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg1 as Composer
                // When the low two bits of arg2 equal 2 and the composer is skipping, the body is
                // skipped through skipToGroupEnd() and not redrawn.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = fifth as ComposableLambda
                    val state = first as MutableTransitionState<Boolean>
                    val scope = third as ScrollState
                    composer.content { A0.A0_2.a(state, second as MutableState<Any?>, scope, fourth as Modifier, content) }
                }
                return Unit
            }
            else -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val key = first as NavBackStackEntry
                    val keyChanged = composer.changed(key)
                    val entry = second as DialogNavigator
                    val invalid = keyChanged or composer.changedInstance(entry)
                    // Remembered effect is rebuilt when either input changed
                    var effect = composer.rememberedValue()
                    // The effect is rebuilt when key or entry changed, or when the slot still
                    // holds the Composer.Empty placeholder. It is then remembered for later
                    // passes.
                    if (invalid || effect === Composer.Empty) {
                        effect = A0.w0_2(fourth as SnapshotStateList<Any?>, key, entry, 21)
                        composer.updateRememberedValue(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    composer.content { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
                    // The group key -497631156 is a fixed constant and has to stay the same across
                    // recompositions.
                    val content = composableLambda(composer, -497631156, true, A0.d_2(fifth as DialogNavigator.Destination, 16, key))
                    composer.content { key.LocalOwnersProvider(third as SaveableStateHolder, content.asContent()) }
                }
                return Unit
            }
        }
    }
}
