/*
 * Maps each screen's view model class to a FeatureProviders id and builds it on request. create
 * takes the component from the Application in the creation extras, wraps it with the requesting
 * screen's SavedStateHandle in a new FeatureModule, and casts the provider's result. hiltViewModel
 * passes this factory to viewModel(), which keeps one instance per ViewModelStoreOwner, so create
 * runs only on the first request.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.list.DocumentDetailViewModel
import app.chat.list.ToolsViewModel
import app.chat.list.DocumentViewModel
import app.chat.list.VideoAnalysisViewModel
import app.chat.list.VideoDetailViewModel
import app.history.HistoryViewModel
import app.home.HomeViewModel
import app.settings.SettingsViewModel
import app.update.UpdateViewModel
import com.fenlatec.FenlaTecApp

/**
 * Builds the screens' view models as Hilt's generated factory would: each class through its
 * FeatureProviders id, with the SavedStateHandle of the screen that asks (its navigation arguments).
 */
object ViewModelFactory : ViewModelProvider.Factory {
    /**
     * Ids 1 to 4 and 6 to 8 belong to FeatureModule's use cases, so view model ids stay clear of
     * them.
     */
    private val ids: Map<Class<*>, Int> = mapOf(
        HistoryViewModel::class.java to 0,
        HomeViewModel::class.java to 5,
        DocumentDetailViewModel::class.java to 9,
        DocumentViewModel::class.java to 10,
        VideoAnalysisViewModel::class.java to 11,
        SettingsViewModel::class.java to 12,
        ToolsViewModel::class.java to 13,
        UpdateViewModel::class.java to 14,
        VideoDetailViewModel::class.java to 15,
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The extras must carry the app's Application class; a missing value or another class
        // makes the cast throw.
        val component = (extras[APPLICATION_KEY] as FenlaTecApp).component
        val module = FeatureModule(component, extras.createSavedStateHandle())
        // getValue throws NoSuchElementException for a class missing from the map, so every new
        // view model needs an entry.
        return FeatureProviders(component, module, ids.getValue(modelClass)).get() as T
    }
}

/** The screen's view model of class [VM], kept by the current navigation entry or activity. */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM = viewModel(factory = ViewModelFactory)
