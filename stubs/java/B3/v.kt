// Stands for an R8-merged group of Function3 lambdas; kind 5 is the column content of foundation's ContextMenuPopup: the
// builder block fills a remembered ContextMenuScope, whose items are then shown in the menu's colors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B3

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.compose.content

class v(val builder: Any?, val kind: Int, val colors: Any?) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        composer as Composer
        val menu = composer.cache(false) { ContextMenuScope() }
        menu.clear()
        (builder as (ContextMenuScope) -> Unit)(menu)
        composer.content { menu.Content(colors as ContextMenuColors) }
    }
}
