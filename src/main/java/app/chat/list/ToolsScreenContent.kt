/*
 * The tools screen's Scaffold content in compiled form, a function of the padding, the composer
 * and the changed flags. It draws a full-size LazyColumn inside the scaffold's padding. The list
 * lambda is built inside a replace group and remembered, and it is rebuilt only when one of six
 * inputs changes instance, so LazyColumn gets the same content lambda across recompositions. The
 * changed-flag bits decide whether the whole body can be skipped.
 */
package app.chat.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.content
import app.chat.header.HeaderSlot
import kotlin.jvm.internal.Lambda

class ToolsScreenContent(
    val documents: State<Any?>,
    val videos: State<Any?>,
    val documentToDelete: MutableState<Any?>,
    val videoToDelete: MutableState<Any?>,
    val pdfTool: HeaderSlot,
    val videoTool: HeaderSlot,
    val documentNavController: NavController,
    val videoNavController: NavController
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as PaddingValues
        val composer = composerArg as Composer
        // The changed flags arrive boxed; their low bits describe the padding parameter.
        val changed = (changedArg as Number).toInt()
        // 0xe masks the padding field; 4 or 2 is filled in only when the caller left it 0.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changedInstance(padding)) 4 else 2) else changed
        // 0x5b is 0x40|0x10|0x08|0x02|0x01 and 18 is 0x10|0x02, so skipping needs the padding
        // field at 2, bit 0 clear and the composer skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            // Skipping keeps this group's previous output as it is.
            composer.skipToGroupEnd()
        } else {
            // fillMaxSize comes before padding, so the padding sits inside the full-size bounds.
            val modifier = Modifier.fillMaxSize().padding(padding)

            // 16 on every side around the list content.
            val contentPadding = PaddingValues(16.dp)

            val itemSpacing = Arrangement.spacedBy(12.dp)

            // This must pair with endReplaceGroup before the LazyColumn call. The key must stay
            // fixed, or the remembered lambda is lost.
            composer.startReplaceGroup(1304675227)
            // Only these six are compared; documentToDelete and videoToDelete are passed on but never
            // cause a rebuild.
            val invalid = composer.changedInstance(pdfTool) or composer.changedInstance(videoTool) or composer.changedInstance(documents) or
                // `or` is used, not `||`, so all six changedInstance calls run. Each one also
                // records its instance, and short-circuiting would leave some unrecorded.
                composer.changedInstance(documentNavController) or composer.changedInstance(videos) or composer.changedInstance(videoNavController)
            var listContent = composer.rememberedValue()
            // rememberedValue is Composer.Empty on the first composition, so the lambda is created
            // then.
            if (invalid || listContent === Composer.Empty) {
                listContent = ToolsListContent(
                    documents,
                    documentToDelete,
                    videos,
                    videoToDelete,
                    pdfTool,
                    videoTool,
                    documentNavController,
                    videoNavController
                )
                composer.updateRememberedValue(listContent)
            }
            val content = listContent as Function1<*, *>
            composer.endReplaceGroup()

            composer.content {
                // The remembered Function1 is cast to the receiver type; on the JVM both are the
                // same function shape.
                LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = itemSpacing, content = content as LazyListScope.() -> Unit)
            }
        }
        return Unit
    }
}
