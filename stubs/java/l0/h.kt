// Stands for androidx.compose.foundation.interaction.HoverInteraction.Exit; a is its enter.
package l0

typealias h = androidx.compose.foundation.interaction.HoverInteraction.Exit

val h.a get() = enter
