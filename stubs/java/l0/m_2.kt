// Stands for androidx.compose.foundation.interaction.PressInteraction.Press; a is its pressPosition.
package l0

typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Press

val m_2.a get() = pressPosition
