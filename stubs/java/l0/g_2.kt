// Stands for androidx.compose.foundation.interaction.HoverInteraction.Enter.
package l0

typealias g_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
