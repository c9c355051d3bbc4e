/*
 * Renders one row of a lazy list for the item at index, and kind picks between a full-width PDF
 * card, a full-width video card and a chat bubble. The two card branches keep their click lambda
 * in the composer's remembered slot and build it again only when the NavController or item
 * instance changes. The chat branch reads payload as a message list and extra as a FocusRequester,
 * while the card branches read payload as a NavController and extra as a MutableState. Dirty bits
 * for scope and index are added to the caller's changed mask so an unchanged row can be skipped.
 * Each branch opens and closes its own replace group.
 */
package app.chat.list

import K0.asContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavController
import app.compose.content
import app.data.model.VideoDocument
import app.data.model.PdfDocument
import app.chat.ui.ChatBubble
import app.home.LiveRegionSemantics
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
    /**
     * The four untyped arguments are cast to the lazy item scope, the item index, the composer and
     * the caller's change bitmask, and the call always returns Unit.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Bits 1-2 of changed describe scope; only when the caller left them 0 are they filled
        // with 4 or 2 from composer.changedInstance(scope).
        val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(scope)) 4 else 2) or changed else changed
        // Example: changed 0 with an unchanged scope and index gives dirty 2 and then 18, and 18
        // masked with 0x93 is not 146, so the body runs. The bit 0x80 can only come from changed,
        // so a caller passing 128 can yield 146 and allow a skip.
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
        // 146 is 0x80|0x10|0x02, so the body is skipped only when both argument fields read 2 and
        // 16, bit 0 is clear, and the composer is also skipping.
        if ((dirtyWithIndex and 0x93) == 146 && composer.skipping) {
            // Skipping leaves the card or bubble emitted on an earlier pass in place without
            // running any branch.
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> {
                    // index must be within items, and an element of another type makes this cast
                    // throw ClassCastException.
                    val item = items[index] as PdfDocument
                    composer.startReplaceGroup(906058688)
                    val fill = Modifier.fillMaxWidth()
                    composer.startReplaceGroup(-524958617)
                    val controller = payload as NavController
                    // The non-short-circuit or evaluates both changedInstance calls on every pass,
                    // so the composer reads the same number of slots each time.
                    val invalid = composer.changedInstance(controller) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, as on first
                    // composition. Otherwise the cached lambda is reused, so clickable gets the
                    // same instance while the controller and item stay the same.
                    if (invalid || onClick === Composer.Empty) {
                        // A PDF card opens its detail at pdf/{id}, a video card (kind 1) at video/{id}.
                        onClick = { controller.navigate("pdf/${item.id}") }
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    // Closes the group opened at startReplaceGroup(-524958617); the outer group
                    // (906058688) is closed after the card.
                    composer.endReplaceGroup()
                    composer.content {
                        // The Card's click calls the remembered action, and its body is an
                        // EntryCardContent built from the item, the kind value 0 and extra cast to
                        // a MutableState.
                        Card(fill.clickable { clickAction() }, content = composableLambda(composer, 1492430515, true, EntryCardContent(item, 0, extra as MutableState<Any?>)).asContent<@Composable ColumnScope.() -> Unit>())
                    }
                    composer.endReplaceGroup()
                }

                1 -> {
                    // This mirrors branch 0 with a VideoDocument item, its own group keys and kind
                    // value 1 passed to EntryCardContent.
                    val item = items[index] as VideoDocument
                    composer.startReplaceGroup(907015038)
                    val fill = Modifier.fillMaxWidth()
                    composer.startReplaceGroup(-524928027)
                    val controller = payload as NavController
                    val invalid = composer.changedInstance(controller) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { controller.navigate("video/${item.id}") }
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composer.endReplaceGroup()
                    composer.content {
                        Card(fill.clickable { clickAction() }, content = composableLambda(composer, -651396685, true, EntryCardContent(item, 1, extra as MutableState<Any?>)).asContent<@Composable ColumnScope.() -> Unit>())
                    }
                    composer.endReplaceGroup()
                }

                else -> {
                    val message = items[index] as ChatMessage
                    composer.startReplaceGroup(-1290226006)
                    // payload must be a non-empty list here, because last() on an empty list
                    // throws NoSuchElementException.
                    val list = payload as List<*>
                    // The comparison uses ==, so every item equal to list.last() qualifies,
                    // not just one position.
                    val announceReply = list.last() == message && !message.isFromUser
                    val baseModifier: Modifier =
                        if (list.last() == message) Modifier.focusRequester(extra as FocusRequester) else Modifier
                    composer.content {
                        ChatBubble(
                            message,
                            if (announceReply) {
                                // semantics is applied with mergeDescendants false, so the
                                // live-region setting covers only this bubble's own node.
                                baseModifier.semantics(false, LiveRegionSemantics.assertive)
                            } else {
                                baseModifier
                            },
                        )
                    }
                    // Closes the group opened with -1290226006 for the chat branch.
                    composer.endReplaceGroup()
                }
            }
        }
        return Unit
    }
}
