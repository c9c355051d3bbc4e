/*
 * A restart lambda in compiled form: Compose calls it with a composer when the menu's scope
 * recomposes on its own. It holds every DropdownMenu argument from the original call and calls
 * DropdownMenu again with them, turning the packed offset back into a DpOffset and the
 * ComposableLambda back into content. The file-level suppressions let this file reference
 * declarations that Kotlin would otherwise hide from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import K0.asContent
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import app.compose.content
import kotlin.jvm.internal.Lambda

/** Restart lambda of a DropdownMenu: calls it again with the same captured arguments. */
class DropdownMenuFunction2(
    val expanded: Boolean,
    val onDismissRequest: () -> Any?,
    val modifier: Modifier,
    val offset: Long,
    val scrollState: ScrollState,
    val properties: PopupProperties,
    val content: ComposableLambda,
    val flags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * arg2, the incoming changed value, is not read; the captured flags are used instead.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        // Bit 0 is set on the flags before updateChangedFlags. The menu is called again with the
        // same captured arguments.
        val updatedFlags = updateChangedFlags(flags or 1)
        // The result of onDismissRequest is discarded, and the packed Long offset is unpacked into
        // a DpOffset.
        composer.content(updatedFlags) { DropdownMenu(expanded, { onDismissRequest() }, modifier, DpOffset(offset), scrollState, properties, content = content.asContent()) }
        return Unit
    }
}
