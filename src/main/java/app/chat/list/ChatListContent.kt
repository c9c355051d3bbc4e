package app.chat.list

import C0.d0_2
import app.chat.header.HeaderSlot
import K0.asContent
import kotlin.jvm.internal.Lambda
import n0.b

class ChatListContent(
    val items: C0.Z0_2,
    val focusState: d0_2,
    val pendingItems: C0.Z0_2,
    val pendingFocus: d0_2,
    val header: HeaderSlot,
    val footer: HeaderSlot,
    val messageState: v2.p_2,
    val pendingState: v2.p_2
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as n0.g_2
        val headerContent = HeaderItemContent(0, header)
        // Header and footer are added first, in this order, ahead of both lists.
        scope.item(content = K0.a_2(-873837446, headerContent, true).asContent())
        val footerContent = HeaderItemContent(1, footer)
        scope.item(content = K0.a_2(495544689, footerContent, true).asContent())

        // The count and the list handed to MessageItemContent come from the same read of value, so
        // indexes stay within the list.
        val entries = items.value as List<*>
        val entryCount = entries.size
        val entryContentType = ItemContentType(entries, 0)
        val entryContent = MessageItemContent(entries, messageState, focusState, 0)
        scope.b(
            entryCount,
            null,
            entryContentType,
            K0.a_2(-632812321, entryContent, true)
        )

        val pending = pendingItems.value as List<*>
        val pendingCount = pending.size
        val pendingContentType = ItemContentType(pending, 1)
        // Pending entries use kind 1 with their own state and focus holder.
        val pendingContent = MessageItemContent(pending, pendingState, pendingFocus, 1)
        scope.b(
            pendingCount,
            null,
            pendingContentType,
            K0.a_2(-632812321, pendingContent, true)
        )
        return Unit
    }
}
