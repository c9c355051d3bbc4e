package app.update

import app.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The download button's label. */
val DownloadLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.update_download))
}

/** The later button's label. */
val LaterLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.update_later))
}

/** The retry button's label. */
val RetryLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.update_retry))
}
