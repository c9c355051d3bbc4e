package app.chat.list

import app.data.model.CaptureSnapshot
import storage.Container_Impl as Container
import kotlinx.coroutines.CoroutineScope

private class DeleteDocumentAction(
    private val owner: UpdateViewModel,
    private val document: CaptureSnapshot
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if containerHolder holds anything other than a Container.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.containerHolder.value as Container).deleteById(document.id)
    }
}
