/*
 * Supplies labels for text-editing actions and an item-count text. Both are read through
 * stringResource during composition, so they follow the configuration.
 */
package app.update

import app.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Label of a text action: 1 cut, 2 copy, 3 paste, 4 select all.
 */
@Composable
internal fun textActionLabel(action: Int): String {
    // Codes map to the platform's own strings, so the labels follow the system language. Any other
    // code throws.
    val resId = when (action) {
        1 -> android.R.string.cut
        2 -> android.R.string.copy
        3 -> android.R.string.paste
        4 -> android.R.string.selectAll
        else -> throw NullPointerException()
    }
    // Must run inside a composition, since stringResource reads the current configuration.
    return stringResource(resId)
}

/**
 * The resource is formatted with number as its only argument, so its placeholder must take an Int.
 */
@Composable
internal fun NumberText(number: Int) {
    // The number is passed as the format argument of the string resource.
    Text(stringResource(R.string.item_count, number))
}
