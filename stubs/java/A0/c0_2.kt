// Stands for an R8-merged material3 facade: a Button, k OutlinedButton, c DropdownMenu(expanded, onDismissRequest, modifier, offset,
// scrollState, properties, content), i ProvideContentColorTextStyle (internal there).
package A0

import K0.asContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

@Suppress("UNCHECKED_CAST")
object c0_2 {
    @Composable
    fun a(onClick: () -> Any?, content: Any) = Button({ onClick() }, content = content.asContent<@Composable RowScope.() -> Unit>())

    @Composable
    fun k(onClick: () -> Any?, content: Any) = OutlinedButton({ onClick() }, content = content.asContent<@Composable RowScope.() -> Unit>())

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
        content = content.asContent<@Composable ColumnScope.() -> Unit>(),
    )

    /** Provides the packed [contentColor] and [textStyle], merged over the current one, to [content]. */
    @Composable
    fun i(contentColor: Long, textStyle: TextStyle, content: Function2<*, *, *>) = CompositionLocalProvider(
        LocalContentColor provides Color(contentColor.toULong()),
        LocalTextStyle provides LocalTextStyle.current.merge(textStyle),
        content = content as @Composable () -> Unit,
    )
}
