/*
 * Runs one PDF load from start to finish as a suspend function object. It sets the view model's
 * loading state, renders the pages and reads the API key and model from preferences. It then
 * collects the analysis flow with ImageResultCollector in mode 0, which ends the loading state on
 * success or on an error result.
 */
package app.chat.list

import android.content.Context
import android.net.Uri
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoadDocumentJob(
    private val viewModel: DocumentViewModel,
    private val appContext: Context,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.isLoading.value = true
            viewModel.statusMessage.value = "Cargando documento..."

            val resolver = appContext.contentResolver

            // 1. Renderizar PDF a bitmaps
            val bitmaps = DocumentViewModel.renderPdfPages(viewModel = viewModel, resolver = resolver, uri = uri)

            viewModel.statusMessage.value = "Analizando con Gemini..."

            // 2. Enviar TODAS las páginas a Gemini
            val apiKey = viewModel.userPreferencesRepository.apiKey.first() ?: ""
            val language = Locale.getDefault().language
            val model = viewModel.userPreferencesRepository.selectedIntelligenceModel.first() ?: "gemini-2.5-flash"

            // Collection suspends until the analysis flow completes; on a normal run, only the
            // collector clears isLoading.
            viewModel.analysisRepository.analyze(apiKey, language, model, bitmaps)
                .collect(ImageResultCollector(viewModel, appContext, uri, 0))

        } catch (e: Exception) {
            // Any exception from rendering, preferences, analysis or the collector's insert ends
            // up here; a null message clears the status text.
            DocumentViewModel.setStatus(
                viewModel = viewModel,
                message = e.message
            )
            viewModel.isLoading.value = false
        }
    }
}
