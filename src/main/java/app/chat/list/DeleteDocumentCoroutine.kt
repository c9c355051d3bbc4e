package app.chat.list

import app.chat.list.ChatScreenViewModel as UpdateViewModel
import app.data.model.CaptureSnapshot
import storage.Container_Impl as Container
import kotlinx.coroutines.CoroutineScope

internal class DeleteDocumentAction(
    private val owner: UpdateViewModel,
    private val document: CaptureSnapshot
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if containerHolder holds a DAO other than a Container.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.containerHolder.documentDao as Container).deleteById(document.id)
    }
}
