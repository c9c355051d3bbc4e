/*
 * One composable that draws an icon or a label chosen by an integer slot. Callers build it with a
 * constant and invoke it, as in MenuSlot(MenuSlot.pdfTitle)(). Any Int is accepted, and -1 reaches
 * the fallback icon. The constants are compile-time values, so the when compares plain ints.
 */
package app.chat.list

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.compose.lambdas.deleteIcon

internal class MenuSlot(
    private val slot: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every constant below must stay distinct; a duplicate value makes the later branch
        // unreachable.
        when (slot) {
            // Icons with a null content description are treated as decorative by screen readers.
            // The two delete icons carry descriptions instead.
            menuIconSlot -> Icon(menuIcon, contentDescription = null)
            // Only the search and settings labels come from resources.
            searchLabel -> Text(text = stringResource(id = R.string.ui_chat_list_action_search))
            toolsIconSlot -> Icon(toolsIcon, contentDescription = null)
            settingsLabel -> Text(text = stringResource(id = R.string.ui_chat_list_action_settings))
            // From here on, labels are fixed Spanish literals instead of string resources, so they
            // do not follow the device locale.
            toolsTitle -> Text(text = "Herramientas")
            scanIconSlot -> Icon(scanIcon, contentDescription = null)
            pdfTitle -> Text(text = "Documento PDF")
            pdfIconSlot -> Icon(pdfIcon, contentDescription = null)
            scanPdfTitle -> Text(text = "Escanear PDF")
            deleteDocumentTitle -> Text(text = "Eliminar documento")
            deleteVideoTitle -> Text(text = "Eliminar video")
            deleteDocumentDialog -> Icon(deleteIcon, "Eliminar documento")
            deleteDocumentConfirm -> Text(text = "¿Deseas eliminar este documento procesado?")
            deleteVideoDialog -> Icon(deleteIcon, "Eliminar video")
            deleteVideoConfirm -> Text(text = "¿Deseas eliminar este video procesado?")
            // Any other slot draws the document icon content.
            else -> Icon(documentIcon, contentDescription = null)
        }
    }

    /**
     * Slots 0 to 14 are each assigned once; any slot outside that range falls through to the
     * document icon.
     */
    companion object {
        /**
         * The numbers are not in declaration order; they only need to be distinct. A new slot
         * needs a new value and its own branch, or it draws the fallback icon. For example,
         * HeaderItemContent passes 0, 1 and 2, and EntryCardContent passes 7 or 8.
         */
        const val menuIconSlot = 5
        const val searchLabel = 4
        const val toolsIconSlot = 6
        const val settingsLabel = 14
        const val toolsTitle = 13
        const val scanIconSlot = 3
        const val pdfTitle = 0
        const val pdfIconSlot = 1
        const val scanPdfTitle = 2
        const val deleteDocumentTitle = 9
        const val deleteVideoTitle = 11
        const val deleteDocumentDialog = 7
        const val deleteDocumentConfirm = 10
        const val deleteVideoDialog = 8
        const val deleteVideoConfirm = 12
    }
}
