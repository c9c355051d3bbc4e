/*
 * Two composable labels for a dialog's primary and cancel buttons, exposed through @JvmField as
 * static fields so Java callers can pass them straight to the dialog.
 */
package selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** Button labels of a two-button dialog over a selection (FormSectionContent 8 and 10). */
object SelectionButtons {
    @JvmField
    val primaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.primary_button)) }

    @JvmField
    val secondaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
