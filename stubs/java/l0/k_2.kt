// Stands for androidx.compose.foundation.interaction.MutableInteractionSource.
package l0

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
