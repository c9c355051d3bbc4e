package y3

import K0.asContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The history top bar's contents: [h] its title. */
object c_2 {
    private val title: @Composable () -> Unit = { Text(stringResource(R.string.nav_history)) }

    val h: Function2<*, *, *> = title.asContent()
}
