// Stands for foundation's ContextMenuUi facade: a is ContextMenuColumn (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j0

import K0.asContent
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object o_2 {
    @Composable
    internal fun a(colors: ContextMenuColors, modifier: Modifier, content: ComposableLambda) =
        ContextMenuColumn(colors, modifier, content.asContent<@Composable ColumnScope.() -> Unit>())
}
