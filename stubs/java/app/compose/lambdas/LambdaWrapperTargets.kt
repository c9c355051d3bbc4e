// Stand-ins for composables LambdaWrapper restarts (ids 0, 1 and 4 to 7), whose code the app does not hold: each keeps the called shape and shows what it is handed, so LambdaWrapper compiles. Nothing composes them.
package app.compose.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.controls.OptionItem
import app.graphics.CardStyle
import app.style.ItemStyle
import app.views.CardItem

class SurfaceState
class SurfaceColors
class SurfaceShape

@Composable
fun ClickableItem(onClick: () -> Unit, modifier: Modifier, style: ItemStyle, content: @Composable () -> Unit) =
    Box(modifier.clickable(onClick = onClick)) { content() }

@Composable
fun StyledSurface(state: SurfaceState, colors: SurfaceColors, shape: SurfaceShape, content: @Composable () -> Unit) =
    Surface(content = content)
