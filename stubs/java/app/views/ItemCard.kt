// Stand-in for an unidentified card that LambdaWrapper (id 5) restarts: a Card around its content.
package app.views

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.graphics.CardStyle

class CardItem

@Composable
fun ItemCard(item: CardItem, modifier: Modifier, style: CardStyle, content: @Composable () -> Unit) =
    Card(modifier) { content() }
