// Stands for an R8-merged material3 facade: c is DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content).
package A0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

object c0_2 {
    @Composable
    fun c(
        expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier, offset: Long,
        scrollState: ScrollState, properties: PopupProperties, content: ComposableLambda,
    ) = DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissRequest() },
        modifier = modifier,
        offset = DpOffset(Dp(Float.fromBits((offset shr 32).toInt())), Dp(Float.fromBits(offset.toInt()))),
        scrollState = scrollState,
        properties = properties,
        content = content as @Composable ColumnScope.() -> Unit,
    )
}
