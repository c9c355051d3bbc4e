/*
 * A tool card for the tools list in compiled form, taking a lazy item scope, a composer and a
 * changed value. ToolsListContent creates two of them, with kind 0 and kind 1. Kind 0 takes its
 * icon, title and button label from MenuSlot. Any other kind uses MenuSlot's fallback icon and
 * Spanish literals.
 */
package app.chat.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.header.HeaderSlot
import app.compose.content

/**
 * The tools list's two leading items: the PDF tool ([kind] 0: "Documento PDF", "Escanear PDF") and the video tool, each a card
 * whose button runs [slot].
 */
class HeaderItemContent(private val kind: Int, private val slot: HeaderSlot) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.content {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // For any kind other than 0, slot -1 falls to MenuSlot's else branch and draws
                    // the document icon.
                    MenuSlot(if (kind == 0) MenuSlot.pdfIconSlot else -1)()
                    if (kind == 0) MenuSlot(MenuSlot.pdfTitle)() else Text("Video")
                }
                // The slot itself is the click handler, so each tap runs it once.
                Button(onClick = slot) {
                    if (kind == 0) MenuSlot(MenuSlot.scanPdfTitle)() else Text("Analizar video")
                }
            }
        }
    }
}
