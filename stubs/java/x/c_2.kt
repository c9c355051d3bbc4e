// Stands for an R8-merged static bucket: a is IntOffset(x, y), c navigation-compose's NavBackStackEntry.LocalOwnersProvider.
package x

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

object c_2 {
    fun a(x: Int, y: Int) = IntOffset(x, y)

    @Composable
    fun c(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: ComposableLambda) =
        entry.LocalOwnersProvider(saveableStateHolder, content as @Composable () -> Unit)
}
