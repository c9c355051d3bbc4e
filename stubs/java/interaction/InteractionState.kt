// Stands for androidx.compose.foundation.interaction.MutableInteractionSource.
package interaction

typealias InteractionState = androidx.compose.foundation.interaction.MutableInteractionSource
