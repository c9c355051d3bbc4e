/*
 * A suspend block that ToolsViewModel.deleteDocument launches; it deletes one document row by its
 * id and does not use the scope argument.
 */
package app.chat.list

import app.data.model.PdfDocument
import documents.DocumentDao_Impl
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend (CoroutineScope) -> Unit type lets it be passed straight as launch's block.
 */
internal class DeleteDocumentAction(
    private val owner: ToolsViewModel,
    private val document: PdfDocument
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if documentRepository holds a DAO other than a DocumentDao_Impl.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.documentRepository.documentDao as DocumentDao_Impl).deleteById(document.id)
    }
}
