// Stands for androidx.compose.ui.layout.Placeable.PlacementScope; f is placeRelative.
package j1

import androidx.compose.ui.layout.Placeable

typealias M_2 = Placeable.PlacementScope

fun Placeable.PlacementScope.f(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
