package app.settings

class SettingsFlowCollector(private val viewModel: SettingsViewModel){
    /**
     * Suspends while the API key flow keeps emitting; each value goes to SettingsEmitter.
     */
    suspend fun collectApiKey(){
        viewModel.repository.apiKey.collect(SettingsEmitter(viewModel, 1))
    }
}
