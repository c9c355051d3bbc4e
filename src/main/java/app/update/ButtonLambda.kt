package app.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Label shown inside a filled button. */
val ButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(2131624219))
}

/** Label shown inside a text button. */
val TextButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(2131624218))
}

/** Label shown inside another text button. */
val AlternateTextButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(2131624224))
}
