// Stands for androidx.compose.ui.graphics.Outline.Generic; a is its path.
package V0

import androidx.compose.ui.graphics.Outline

typealias A_2 = Outline.Generic

val A_2.a get() = path
