// Stands for androidx.compose.foundation.interaction.PressInteraction.Release; a is its press.
package l0

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Release

val l_2.a get() = press
