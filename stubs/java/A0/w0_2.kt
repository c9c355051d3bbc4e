// Stands for an R8-merged group of DisposableEffect bodies; kind 21 is navigation-compose DialogHost's per-dialog effect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class w0_2(val a: Any?, val b: Any?, val c: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        // Marks the dialog's entry as shown; on dispose its transition completes and the mark goes.
        val shown = a as SnapshotStateList<NavBackStackEntry>
        val entry = b as NavBackStackEntry
        shown.add(entry)
        return (scope as DisposableEffectScope).onDispose {
            (c as DialogNavigator).onTransitionComplete(entry)
            shown.remove(entry)
        }
    }
}
