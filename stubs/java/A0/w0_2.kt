// Stands for an R8-merged group of DisposableEffect bodies: kind 10 forgets an AnimatedContent child once it leaves,
// kind 21 is navigation-compose DialogHost's per-dialog effect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import g0.d

class w0_2(val a: Any?, val b: Any?, val c: Any?, val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (kind == 10) {
            return scope.onDispose {
                (a as SnapshotStateList<Any?>).remove(b)
                (c as g0.j_2).d.remove(b)
            }
        }
        // Marks the dialog's entry as shown; on dispose its transition completes and the mark goes.
        val shown = a as SnapshotStateList<NavBackStackEntry>
        val entry = b as NavBackStackEntry
        shown.add(entry)
        return scope.onDispose {
            (c as DialogNavigator).onTransitionComplete(entry)
            shown.remove(entry)
        }
    }
}
