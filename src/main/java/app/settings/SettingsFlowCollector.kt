package app.settings

class SettingsFlowCollector(private val viewModel: PageViewModel){
    /**
     * Suspends while the settings flow keeps emitting; each value goes to SettingsEmitter.
     */
    suspend fun collectSettings(){
        viewModel.repository.apiKey.collect(SettingsEmitter(viewModel, 1))
    }
}
