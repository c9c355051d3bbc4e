/*
 * Builds the tools screen's lazy list as the LazyListScope lambda that ToolsScreenContent
 * remembers and hands to LazyColumn. Each run adds two tool cards, then one item per document and
 * one per video. Both lists are read from their states at that moment, so a list change rebuilds
 * the items. Each item's content is a content class wrapped in a composable lambda instance and
 * turned into item content with asContent.
 */
package app.chat.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import app.chat.header.HeaderSlot
import K0.asContent
import kotlin.jvm.internal.Lambda

/**
 * documents and videos must hold List values, or the casts in invoke throw. The delete states and
 * nav controllers are only passed on to the item content.
 */
class ToolsListContent(
    val documents: State<Any?>,
    val documentToDelete: MutableState<Any?>,
    val videos: State<Any?>,
    val videoToDelete: MutableState<Any?>,
    val pdfTool: HeaderSlot,
    val videoTool: HeaderSlot,
    val documentNavController: NavController,
    val videoNavController: NavController
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(scopeArg: Any?): Any? {
        // Runs only as a LazyListScope receiver; any other argument fails the cast.
        val scope = scopeArg as LazyListScope
        val pdfToolContent = HeaderItemContent(0, pdfTool)
        // The two tool cards are added first, PDF then video, ahead of both lists.
        scope.item(content = composableLambdaInstance(-873837446, true, pdfToolContent).asContent())
        val videoToolContent = HeaderItemContent(1, videoTool)
        scope.item(content = composableLambdaInstance(495544689, true, videoToolContent).asContent())

        // The count and the list handed to MessageItemContent come from the same read of value, so
        // indexes stay within the list.
        val documentList = documents.value as List<*>
        val documentCount = documentList.size
        // Every index gets a null content type and a null key, so the items share one reuse pool
        // and are keyed by position. Removing an item moves the later items' state to new indexes.
        val documentContentType: (Int) -> Any? = { null }
        val documentContent = MessageItemContent(documentList, documentNavController, documentToDelete, 0)
        scope.items(
            documentCount,
            null,
            documentContentType,
            composableLambdaInstance(-632812321, true, documentContent).asContent()
        )

        val videoList = videos.value as List<*>
        val videoCount = videoList.size
        val videoContentType: (Int) -> Any? = { null }
        // Videos use kind 1 with their own controller and delete request.
        val videoContent = MessageItemContent(videoList, videoNavController, videoToDelete, 1)
        scope.items(
            videoCount,
            null,
            videoContentType,
            composableLambdaInstance(-632812321, true, videoContent).asContent()
        )
        // Unit is returned as Any?, the result a LazyListScope.() -> Unit function gives.
        return Unit
    }
}
