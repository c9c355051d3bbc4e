/*
 * Holds the history title as one composable lambda, converted once into the top bar's content
 * form.
 */
package app.history

import K0.asContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The history top bar's title, as content for the top bar. */
object HistoryTopBarTitle {
    private val text: @Composable () -> Unit = { Text(stringResource(R.string.nav_history)) }

    val content: Function2<*, *, *> = text.asContent()
}
