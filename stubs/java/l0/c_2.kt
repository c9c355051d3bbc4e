// Stands for androidx.compose.foundation.interaction.DragInteraction.Stop; a is its start.
package l0

typealias c_2 = androidx.compose.foundation.interaction.DragInteraction.Stop

val c_2.a get() = start
