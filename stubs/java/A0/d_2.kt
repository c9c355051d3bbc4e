// Stands for an R8-merged group of composable content lambdas; kind 16 shows a dialog destination's content for its entry.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.compose.content

class d_2(val a: Any?, val kind: Int, val b: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val destinationContent = (a as DialogNavigator.Destination).content
            composer.content { destinationContent(b as NavBackStackEntry) }
        }
    }
}
