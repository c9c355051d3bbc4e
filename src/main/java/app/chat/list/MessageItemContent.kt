package app.chat.list

import C0.I
import C0.N
import C0.S
import C0.c0
import C0.d
import C0.d0_2
import C0.f
import C0.q
import C0.z
import K0.asContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import app.compose.content
import app.data.model.CaptureSnapshot as Entry
import app.data.model.Capture as PendingEntry
import app.chat.ui.ChatBubble
import app.home.HeadingSemantics
import com.fenlatec.domain.model.ChatMessage
import kotlin.jvm.internal.Lambda

/**
 * Item content of a lazy list: [kind] 0 and 1 draw clickable cards for the two entry lists,
 * any other kind draws a chat message.
 */
class MessageItemContent(
    val items: List<*>,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as n0.c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        // Bits 1-2 of changed describe scope; only when the caller left them 0 are they filled
        // with 4 or 2 from composer.f(scope).
        val dirty = if ((changed and 6) == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
        // Bits 4-5 do the same for index, giving 32 or 16.
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
        // 146 is 0x80|0x10|0x02, so the body is skipped only when both argument fields read 2 and
        // 16, bit 0 is clear, and composer.z() also holds.
        if ((dirtyWithIndex and 0x93) == 146 && composer.z()) {
            composer.N()
        } else {
            when (kind) {
                0 -> {
                    // An index past the end of items throws, and an element of another type fails
                    // the cast.
                    val item = items[index] as Entry
                    composer.S(906058688)
                    val fill = androidx.compose.foundation.layout.c_2.a
                    composer.S(-524958617)
                    val controller = payload as v2.p_2
                    val invalid = composer.f(controller) or composer.f(item)
                    var onClick = composer.I()
                    // The click lambda is rebuilt only when controller or item differ from the
                    // stored ones or nothing is stored yet; otherwise the stored one is reused.
                    if (invalid || onClick === C0.l_2.a) {
                        // A PDF card opens its detail at pdf/{id}, a video card (kind 1) at video/{id}.
                        onClick = { controller.navigate("pdf/${item.id}") }
                        composer.c0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    // Closes the group opened at S(-524958617); the outer S(906058688) is closed
                    // after the card.
                    composer.q(false)
                    composer.content {
                        Card(androidx.compose.foundation.a_2.d(fill, false, null, clickAction, 7), content = K0.b_2.c(1492430515, composer, EntryCardContent(item, 0, extra as d0_2)).asContent<@Composable ColumnScope.() -> Unit>())
                    }
                    composer.q(false)
                }

                1 -> {
                    val item = items[index] as PendingEntry
                    composer.S(907015038)
                    val fill = androidx.compose.foundation.layout.c_2.a
                    composer.S(-524928027)
                    val controller = payload as v2.p_2
                    val invalid = composer.f(controller) or composer.f(item)
                    var onClick = composer.I()
                    if (invalid || onClick === C0.l_2.a) {
                        onClick = { controller.navigate("video/${item.id}") }
                        composer.c0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composer.q(false)
                    composer.content {
                        Card(androidx.compose.foundation.a_2.d(fill, false, null, clickAction, 7), content = K0.b_2.c(-651396685, composer, EntryCardContent(item, 1, extra as d0_2)).asContent<@Composable ColumnScope.() -> Unit>())
                    }
                    composer.q(false)
                }

                else -> {
                    val message = items[index] as ChatMessage
                    composer.S(-1290226006)
                    val list = payload as List<*>
                    // The comparison uses ==, so every item equal to q4.l_2.N0(list) qualifies,
                    // not just one position.
                    val showTyping = q4.l_2.N0(list) == message && !message.isFromUser
                    val baseModifier: O0.q_2 =
                        if (q4.l_2.N0(list) == message) androidx.compose.ui.focus.a_2.a(extra as T0.p_2) else O0.n_2.a
                    composer.content {
                        ChatBubble(
                            message,
                            if (showTyping) {
                                s1.m_2.a(baseModifier, false, HeadingSemantics.heading)
                            } else {
                                baseModifier
                            },
                        )
                    }
                    composer.q(false)
                }
            }
        }
        return Unit
    }
}
