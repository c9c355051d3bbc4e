package app.chat.list

import C0.I
import C0.N
import C0.S
import C0.c0
import C0.d0_2
import C0.f
import C0.q
import C0.z
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import app.compose.content
import app.chat.header.HeaderSlot
import kotlin.jvm.internal.Lambda
import m0.M_2
import m0.N_2

class ChatScreenContent(
    val items: C0.Z0_2,
    val pendingItems: C0.Z0_2,
    val focusState: d0_2,
    val pendingFocus: d0_2,
    val header: HeaderSlot,
    val footer: HeaderSlot,
    val messageState: v2.p_2,
    val pendingState: v2.p_2
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as M_2
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        // 0xe masks the padding field; 4 or 2 is filled in only when the caller left it 0.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
        // 0x5b is 0x40|0x10|0x08|0x02|0x01 and 18 is 0x10|0x02, so skipping needs the padding
        // field at 2, bit 0 clear and composer.z() true.
        if ((dirty and 0x5b) == 18 && composer.z()) {
            composer.N()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.b, padding)

            val spacing = 16f
            // 16 on every side around the list content.
            val contentPadding = N_2(spacing, spacing, spacing, spacing)

            val defaultArrangement = m0.m_2.a

            val itemSpacing = m0.j_2(12)

            composer.S(1304675227)
            // Only these six are compared; focusState and pendingFocus are passed on but never
            // cause a rebuild.
            val invalid = composer.f(header) or composer.f(footer) or composer.f(items) or
                composer.f(messageState) or composer.f(pendingItems) or composer.f(pendingState)
            var listContent = composer.I()
            if (invalid || listContent === C0.l_2.a) {
                listContent = ChatListContent(
                    items,
                    focusState,
                    pendingItems,
                    pendingFocus,
                    header,
                    footer,
                    messageState,
                    pendingState
                )
                composer.c0(listContent)
            }
            val content = listContent as Function1<*, *>
            composer.q(false)

            composer.content {
                LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = itemSpacing, content = content as LazyListScope.() -> Unit)
            }
        }
        return Unit
    }
}
