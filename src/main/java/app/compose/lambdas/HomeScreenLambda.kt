@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import K0.asContent
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.chat.list.DocumentDetailViewModel
import app.chat.list.VideoDetailViewModel
import app.chat.ui.ChatRoute
import app.compose.content
import app.image.ToolsScreen
import kotlin.jvm.internal.Lambda

/** Restart lambda that re-invokes one of several composables; [kind] selects which. */
class HomeScreenLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    val value: Long
    val first: Any?
    val second: Any?
    val changed: Int

    constructor(value: Long, first: Any?, second: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.value = value
        this.first = first
        this.second = second
        this.changed = changed
    }

    /**
     * The kind is fixed at 3, which reaches the else branch of invoke.
     */
    constructor(first: w0.j_2, second: Modifier, value: Long, changed: Int) : super(2) {
        this.kind = 3
        this.first = first
        this.second = second
        this.value = value
        this.changed = changed
    }

    override fun invoke(composer: Any?, force: Any?) {
        val currentComposer = composer as Composer
        // Bit 0 is always set on the stored flags before updateChangedFlags converts them. The
        // force argument is ignored.
        val flags = updateChangedFlags(changed or 1)
        // Any kind other than 0, 1 or 2 calls s0.d_2.a, so first and second must then be w0.j_2
        // and Modifier.
        when (kind) {
            0 -> currentComposer.content(flags) { ProvideContentColorTextStyle(Color(value.toULong()), first as TextStyle, (second as Function2<*, *, *>).asContent()) }

            1 -> currentComposer.content(flags) { ChatRoute(value, first as () -> Unit, second as DocumentDetailViewModel) }

            2 -> currentComposer.content(flags) { ToolsScreen.videoDetail(value, first as () -> Unit, second as VideoDetailViewModel) }

            else -> currentComposer.content(flags) { s0.d_2.a(first as w0.j_2, second as Modifier, value) }
        }
    }
}
