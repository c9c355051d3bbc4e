package app.history

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.model.HistoryEntry
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 expects a SemanticsPropertyReceiver and any other kind a HistoryEntry. An argument of another
 * type throws ClassCastException.
 */
public class ChatSelectionLambda(
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    public companion object {
        public val SELECTABLE_GROUP: ChatSelectionLambda = ChatSelectionLambda(0)
        public val ENTRY_KEY: ChatSelectionLambda = ChatSelectionLambda(1)
    }

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                p1 as SemanticsPropertyReceiver
                // Marks the node as a selectable group
                p1[SemanticsProperties.SelectableGroup] = Unit
                Unit
            }
            else -> (p1 as HistoryEntry).id
        }
}
