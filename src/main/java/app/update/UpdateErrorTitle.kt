/*
 * Shows the failed-update-check title from the update_error_title string resource, in the current
 * locale.
 */
package app.update

import app.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The title of a failed update check.
 */
@Composable
internal fun UpdateErrorTitle() {
    Text(stringResource(R.string.update_error_title))
}
