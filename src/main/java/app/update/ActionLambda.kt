package app.update

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Renders one fixed string resource as text.
 */
@Composable
internal fun ActionLambda() {
    Text(stringResource(2131624220))
}
