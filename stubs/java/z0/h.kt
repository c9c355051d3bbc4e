// Stands for androidx.compose.material.ripple.RippleAlpha: a dragged, b focused, c hovered alpha.
package z0

import androidx.compose.material.ripple.RippleAlpha

typealias h = RippleAlpha

val h.a get() = draggedAlpha
val h.b get() = focusedAlpha
val h.c get() = hoveredAlpha
