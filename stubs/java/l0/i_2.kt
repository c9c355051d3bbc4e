// Stands for androidx.compose.foundation.interaction.Interaction.
package l0

typealias i_2 = androidx.compose.foundation.interaction.Interaction
