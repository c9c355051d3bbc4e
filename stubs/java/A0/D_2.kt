// Stands for material3 AppBarKt: b is TopAppBar (nulls take the defaults), c the private TopAppBarLayout of a single-row bar.
package A0

import K0.asContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object D_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun b(
        title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>,
        windowInsets: WindowInsets?, colors: TopAppBarColors?,
    ) = TopAppBar(
        title = title as @Composable () -> Unit,
        modifier = modifier ?: Modifier,
        navigationIcon = navigationIcon as (@Composable () -> Unit)? ?: {},
        actions = actions.asContent<@Composable RowScope.() -> Unit>(),
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = colors ?: TopAppBarDefaults.topAppBarColors(),
    )

    /** Navigation icon, title and actions in one row [heightPx] high, each in its content color. */
    @Composable
    fun c(
        modifier: Modifier, heightPx: Float, navigationIconColor: Color, titleColor: Color, actionIconColor: Color,
        title: Function2<Any?, Any?, Unit>, titleTextStyle: TextStyle, titleVerticalArrangement: Arrangement.Vertical,
        titleHorizontalArrangement: Arrangement.Horizontal, navigationIcon: Function2<Any?, Any?, Unit>,
        actions: Function2<*, *, *>,
    ) = Row(
        modifier.height(with(LocalDensity.current) { heightPx.toDp() }), verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.padding(start = 4.dp)) {
            CompositionLocalProvider(LocalContentColor provides navigationIconColor, content = navigationIcon as @Composable () -> Unit)
        }
        // titleVerticalArrangement is never used, so the title is always centred vertically. This
        // row fills only the space between icon and actions, so a centred title is centred there.
        // Material3's TopAppBarLayout instead places the title by both arrangements and centres a
        // centred title on the whole bar.
        Row(Modifier.weight(1f).padding(horizontal = 12.dp), titleHorizontalArrangement, Alignment.CenterVertically) {
            CompositionLocalProvider(LocalContentColor provides titleColor) {
                ProvideTextStyle(titleTextStyle, title as @Composable () -> Unit)
            }
        }
        Row(Modifier.padding(end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            CompositionLocalProvider(LocalContentColor provides actionIconColor, content = actions as @Composable () -> Unit)
        }
    }
}
