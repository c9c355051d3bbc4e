/*
 * A card body in compiled form, taking a scope, a composer and a changed value, so it can serve as
 * a Card's content without a composable lambda. It reads the name and the analysis from the item
 * according to kind and draws them in a column beside a delete button. A tap writes the item into
 * the shared deleteRequest state, and confirming and deleting are left to the screen that observes
 * that state.
 */
package app.chat.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.content
import app.data.model.VideoDocument
import app.data.model.PdfDocument

/**
 * A processed PDF's ([kind] 0) or video's card on the tools screen: its name, the start of its analysis, and a delete button
 * that puts the item in [deleteRequest] for the screen to confirm.
 */
class EntryCardContent(
    private val item: Any,
    private val kind: Int,
    private val deleteRequest: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.content {
        // kind must match the item: 0 with a PdfDocument and any other value with a VideoDocument,
        // or the cast throws ClassCastException.
        val (name, analysis) = if (kind == 0) (item as PdfDocument).run { name to content } else (item as VideoDocument).run { name to content }
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the texts the width the icon button leaves, so a long name does not
            // push the button out.
            Column(Modifier.weight(1f)) {
                Text(name, style = MaterialTheme.typography.titleMedium)
                Text(analysis, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
            // Only the request is recorded here; nothing is deleted.
            IconButton(onClick = { deleteRequest.value = item }) {
                // Slot 7 or 8 is the delete icon with a content description, because it is the
                // button's only content.
                MenuSlot(if (kind == 0) MenuSlot.deleteDocumentDialog else MenuSlot.deleteVideoDialog)()
            }
        }
    }
}
