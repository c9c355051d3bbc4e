// Stands for androidx.compose.foundation.interaction.FocusInteraction.Unfocus; a is its focus.
package l0

typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus

val e_2.a get() = focus
