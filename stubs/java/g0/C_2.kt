// Stands for androidx.compose.animation.ExitTransition; b is ExitTransition.None.
package g0

import androidx.compose.animation.ExitTransition

typealias C_2 = ExitTransition

val ExitTransition.Companion.b get() = ExitTransition.None
