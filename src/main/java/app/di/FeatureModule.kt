/*
 * Holds one Provider per use case, each a FeatureProviders built with this module and a numeric
 * id. ViewModelFactory uses 0, 5 and 9 to 15 for view models, so use cases and view models draw on
 * one id space and must not collide.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import javax.inject.Provider

/**
 * What one view model is built with, as Hilt's ViewModelC holds it: the app-wide component, the
 * screen's SavedStateHandle ([id]), and a provider for each use case that FeatureProviders reads.
 */
class FeatureModule(val component: AppComponent, val id: SavedStateHandle) {
    val getHistoryUseCase: Provider<Any> = FeatureProviders(component, this, 1)
    val deleteAllCapturesUseCase: Provider<Any> = FeatureProviders(component, this, 2)
    val deleteCaptureUseCase: Provider<Any> = FeatureProviders(component, this, 3)
    val updateChatHiddenStateUseCase: Provider<Any> = FeatureProviders(component, this, 4)
    val describeImageUseCase: Provider<Any> = FeatureProviders(component, this, 6)
    val continueChatUseCase: Provider<Any> = FeatureProviders(component, this, 7)
    val saveCaptureUseCase: Provider<Any> = FeatureProviders(component, this, 8)
}
