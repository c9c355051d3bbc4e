// Stands for androidx.compose.foundation.interaction.PressInteraction.Cancel; a is its press.
package l0

typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel

val n_2.a get() = press
