// Stands for androidx.compose.foundation.interaction.FocusInteraction.Focus.
package l0

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
