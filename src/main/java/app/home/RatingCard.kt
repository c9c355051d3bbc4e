/*
 * Gives the rating card a function type for its actions and composable labels for its two buttons,
 * written as fixed text rather than string resources.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** An action of the rating card (cardSectionContent): the first button's, and what follows the review. */
typealias CardAction = () -> Unit

/** The rating card's button labels. */
object CardLabels {
    val firstButton: @Composable RowScope.() -> Unit = { Text("Ahora no") }
    val secondButton: @Composable RowScope.() -> Unit = { Text("Valorar") }
}
