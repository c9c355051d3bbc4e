// Stands for androidx.compose.ui.layout.Placeable.PlacementScope: f is placeRelative, h placeWithLayer at 0, 0, a place at an offset and z-index.
package j1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

typealias M_2 = Placeable.PlacementScope

fun Placeable.PlacementScope.f(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

fun Placeable.PlacementScope.h(placeable: Placeable, layerBlock: GraphicsLayerScope.() -> Unit) =
    placeable.placeWithLayer(0, 0, layerBlock = layerBlock)

fun Placeable.PlacementScope.a(placeable: Placeable, offset: IntOffset, zIndex: Float) = placeable.place(offset, zIndex)
