// Stands for an R8-merged static bucket: c is navigation-compose NavBackStackEntry.LocalOwnersProvider.
package x

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

object c_2 {
    @Composable
    fun c(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: ComposableLambda) =
        entry.LocalOwnersProvider(saveableStateHolder, content as @Composable () -> Unit)
}
