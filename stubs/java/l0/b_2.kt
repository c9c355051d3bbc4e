// Stands for androidx.compose.foundation.interaction.DragInteraction.Start.
package l0

typealias b_2 = androidx.compose.foundation.interaction.DragInteraction.Start
