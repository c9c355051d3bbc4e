/*
 * Builds the two settings routes in Compose. content joins SettingsViewModel's state with the
 * activity-wide UpdateViewModel and hands both to SettingsContent. It also routes navigateTo
 * requests through SettingsNavigationJob and shows one toast per saved key. apiKeyInstructions
 * watches the same isApiKeySaved flag but answers it by leaving for home.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import K0.asContent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.R
import app.di.ViewModelFactory
import app.di.hiltViewModel
import app.ui.components.PasswordTextField
import app.update.FallbackModels
import app.update.UpdateChannel
import app.update.UpdateUiState
import app.update.UpdateViewModel
import app.util.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The settings screen (route `settings`) and the API-key instructions (route `api_instructions`). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
object SettingsScreen {
    /**
     * Menu order is list order, STABLE first; each pair is a channel and its menu text.
     */
    private val updateChannelOptions = listOf(UpdateChannel.STABLE to "Estable", UpdateChannel.BETA to "Beta")

    /**
     * Example: "gemini-2.5-flash-lite" splits on "-" into gemini, 2.5, flash and lite. Each part
     * gets a capital first letter, and they join as "Gemini 2.5 Flash Lite"; null entries are
     * dropped first.
     */
    private val defaultModelOptions = FallbackModels.models.filterNotNull().map { model ->
        model to model.split("-").joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
    }

    /**
     * [viewModel] null takes the screen's own. The update check runs on the activity's
     * UpdateViewModel, the one whose offer and error dialogs the app shows.
     */
    @Composable
    fun content(navController: NavController, viewModel: SettingsViewModel? = null) {
        val settings = viewModel ?: hiltViewModel<SettingsViewModel>()
        val context = LocalContext.current
        // The cast throws ClassCastException unless the activity found from the context is a
        // ComponentActivity.
        val updates: UpdateViewModel = viewModel(ActivityUtils.findActivity(context) as ComponentActivity, factory = ViewModelFactory)
        // collectAsState's State is a MutableState, the type SettingsNavigationJob and SettingsContent take.
        val settingsState = settings.uiState.collectAsState() as MutableState<SettingsUiState>
        val updateState = updates.uiState.collectAsState() as MutableState<UpdateUiState>
        val isChannelMenuExpanded = remember { mutableStateOf(false) }
        // Each menu has its own expanded flag, so opening one leaves the other as it is; remember
        // keeps both only while this screen stays in composition.
        val isModelMenuExpanded = remember { mutableStateOf(false) }
        // The null continuation only fills this template instance: LaunchedEffect calls invoke,
        // which builds a fresh job on its own continuation through create.
        LaunchedEffect(settingsState.value.navigateTo, block =
            SettingsNavigationJob(settingsState, navController as NavHostController, settings, null) as suspend CoroutineScope.() -> Unit)
        // Keyed on the flag, so the block runs when the flag turns true and again when the reset
        // drops it to false, where the if does nothing.
        LaunchedEffect(settingsState.value.isApiKeySaved) {
            if (settingsState.value.isApiKeySaved) {
                Toast.makeText(context, R.string.settings_api_key_saved, Toast.LENGTH_SHORT).show()
                // Without this reset, a second save would leave the flag true and the key
                // unchanged, so no toast would show, since an equal value does not change a
                // StateFlow.
                settings.uiState.update { it.copy(isApiKeySaved = false) } // once per save
            }
        }
        // The help action only sets navigateTo; navigation itself happens in SettingsNavigationJob
        // after the state change recomposes this screen.
        Scaffold(topBar = {
            TopAppBar(title = SettingsSlots.title.asContent(), actions = {
                IconButton({ settings.uiState.update { it.copy(navigateTo = "api_instructions") } }, content = SettingsSlots.instructionsIcon.asContent())
            })
        }) { padding ->
            SettingsContent(padding, updateChannelOptions, defaultModelOptions, settingsState, settings, isChannelMenuExpanded,
                updates, updateState, isModelMenuExpanded, LocalFocusManager.current)
        }
    }

    /**
     * How to get a Gemini API key, with a field to save it; once saved it goes on to [onNavigate]
     * ("home"). [viewModel] null takes the screen's own.
     */
    @Composable
    fun apiKeyInstructions(viewModel: SettingsViewModel? = null, onBack: () -> Unit, onNavigate: (String) -> Unit) {
        val settings = viewModel ?: hiltViewModel<SettingsViewModel>()
        // Reading value here makes this screen recompose on every uiState change, and the click
        // lambdas below capture that composition's state.
        val state = settings.uiState.collectAsState().value
        val context = LocalContext.current
        // Runs whenever the flag changes; if the flag is already true when this screen first
        // composes, the screen leaves for home at once, since nothing here resets it.
        LaunchedEffect(state.isApiKeySaved) { if (state.isApiKeySaved) onNavigate("home") }
        Scaffold(topBar = {
            TopAppBar(title = { Text(stringResource(R.string.api_instructions_title)) }, navigationIcon = {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
            })
        }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                Text(stringResource(R.string.api_instructions_steps))
                Spacer(Modifier.height(16.dp))
                // If no app can handle the ACTION_VIEW intent, startActivity throws
                // ActivityNotFoundException.
                Button({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://aistudio.google.com/apikey"))) }) {
                    Text(stringResource(R.string.api_instructions_open))
                }
                Spacer(Modifier.height(16.dp))
                // Every keystroke goes to apiKeyInput through onApiKeyInputChange; nothing is
                // stored until the button below is pressed.
                PasswordTextField(state.apiKeyInput, settings::onApiKeyInputChange, stringResource(R.string.settings_api_key), Modifier.fillMaxWidth())
                Spacer(Modifier.height(8.dp))
                // Saves the input this composition shows; storeApiKey then sets isApiKeySaved, and
                // the effect above answers with the move to home.
                Button({ settings.saveApiKey(state.apiKeyInput) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.settings_save_api_key)) }
            }
        }
    }
}
