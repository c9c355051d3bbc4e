/*
 * One composable cancel label, exposed through @JvmField as a static field so Java callers can
 * pass it to a dialog.
 */
package detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The cancel label of the dialog about one entry (FormSectionContent 7). */
object DetailButtons {
    @JvmField
    val primaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
