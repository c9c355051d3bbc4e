package app.chat.list

import app.data.model.CaptureSnapshot
import storage.Container_Impl as Container
import kotlinx.coroutines.CoroutineScope

internal class DeleteDocumentAction(
    private val owner: ChatScreenViewModel,
    private val document: CaptureSnapshot
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if documentRepository holds a DAO other than a Container.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.documentRepository.documentDao as Container).deleteById(document.id)
    }
}
