// Stands for androidx.compose.foundation.interaction.DragInteraction.Cancel; a is its start.
package l0

typealias a_2 = androidx.compose.foundation.interaction.DragInteraction.Cancel

val a_2.a get() = start
