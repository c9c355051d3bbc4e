/*
 * Shows a start screen whose only state is whether an API key has been entered, as read from
 * SettingsViewModel. Every button just calls one of the callbacks it was given, so all navigation
 * is decided by the caller.
 */
package app.pair

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.di.hiltViewModel
import app.settings.SettingsViewModel

/** The start screen (route `welcome`), under the bottom bar. */
object WelcomeScreen {
    /**
     * Says whether a Gemini API key is saved; [onStart] goes on to the camera, [onSetUp] to the settings where the key
     * is entered, and [openRoute] / [openRouteAlt] open the API-key instructions and the about screen.
     */
    @Composable
    fun content(
        onStart: () -> Unit,
        onSetUp: () -> Unit,
        openRoute: (String) -> Unit,
        openRouteAlt: (String) -> Unit,
        viewModel: SettingsViewModel? = null,
    ) {
        // A given view model is used as it is; only a null one is resolved through hiltViewModel.
        val settings = viewModel ?: hiltViewModel<SettingsViewModel>()
        // A key made only of spaces counts as missing, because isNotBlank is checked on the
        // settings input.
        val keySaved = settings.uiState.collectAsState().value.apiKeyInput.isNotBlank()
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
            Text(stringResource(R.string.welcome_text))
            // The state is collected, so this status line switches between its two strings as the
            // key is entered or cleared.
            Text(stringResource(if (keySaved) R.string.welcome_key_saved else R.string.welcome_key_missing))
            Button(onClick = onStart, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.welcome_start)) }
            OutlinedButton(onClick = onSetUp, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.settings_section_api_key)) }
            // These two buttons pass fixed route strings; the caller decides how to open them.
            TextButton(onClick = { openRoute("api_instructions") }) { Text(stringResource(R.string.api_instructions_title)) }
            TextButton(onClick = { openRouteAlt("about") }) { Text(stringResource(R.string.nav_about)) }
        }
    }
}
