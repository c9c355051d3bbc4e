/*
 * Two composable label lambdas for a dialog's primary and cancel buttons, exposed as static fields
 * through @JvmField so Java code can pass them directly.
 */
package catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** Button labels of a two-button dialog (FormSectionContent 1 and 2). */
object CatalogButtons {
    @JvmField
    val primaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.primary_button)) }

    @JvmField
    val secondaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
