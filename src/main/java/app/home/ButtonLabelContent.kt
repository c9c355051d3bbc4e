package app.home

import app.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Label contents for buttons and text buttons, and an empty top app bar actions slot.
 */
internal object ButtonLabelContent {
    /**
     * Each label reads its string during composition, so it follows the current locale and
     * configuration.
     */
    val primaryButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.primary_button)) }

    /**
     * Shows the same cancel string as iconLabelButton, which differs only in its typography style.
     */
    val secondaryButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    val confirmTextButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }

    val actionButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_button)) }

    val dismissTextButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.dismiss)) }

    val copyButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.copy_button)) }

    /**
     * This resource and deleteButton use camelCase names, unlike the rest, so renaming a string
     * must match these exact identifiers.
     */
    val shareButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.shareButton)) }

    val deleteButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.deleteButton)) }

    val retryButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retry)) }

    val defaultButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.default_button)) }

    /** Empty actions slot of a top app bar. */
    val topAppBar: @Composable RowScope.() -> Unit = {}

    /** Button label styled from the current theme typography. */
    val iconButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.iconButton), style = MaterialTheme.typography.titleMedium)
    }

    /** Button label styled like [iconButton]. */
    val iconLabelButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel), style = MaterialTheme.typography.titleMedium)
    }
}
