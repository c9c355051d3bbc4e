// Stands for material3 Snackbar's private rows: c NewLineButtonSnackbar (buttons under the text), d OneRowSnackbar.
package A0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object A2_2 {
    @Composable
    fun c(
        text: ComposableLambda, action: Any?, dismissAction: Any?,
        actionTextStyle: TextStyle, actionContentColor: Long, dismissActionContentColor: Long,
    ) = Column(Modifier.padding(start = 16.dp, bottom = 8.dp)) {
        // The text box takes fixed paddings here, where material3 sets the text's top and bottom
        // space from its baselines.
        Box(Modifier.padding(top = 14.dp, end = 16.dp, bottom = 6.dp)) { slot(text) }
        Row(Modifier.align(Alignment.End)) {
            buttons(action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor)
        }
    }

    @Composable
    fun d(
        text: ComposableLambda, action: Any?, dismissAction: Any?,
        actionTextStyle: TextStyle, actionContentColor: Long, dismissActionContentColor: Long,
    ) = Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f).padding(vertical = 14.dp)) { slot(text) }
        buttons(action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor)
    }

    @Composable
    private fun buttons(action: Any?, dismissAction: Any?, style: TextStyle, actionColor: Long, dismissColor: Long) {
        if (action != null) {
            CompositionLocalProvider(
                LocalContentColor provides Color(actionColor.toULong()), LocalTextStyle provides style,
            ) { slot(action) }
        }
        if (dismissAction != null) {
            CompositionLocalProvider(LocalContentColor provides Color(dismissColor.toULong())) { slot(dismissAction) }
        }
    }

    @Composable
    private fun slot(content: Any) = (content as @Composable () -> Unit)()
}
