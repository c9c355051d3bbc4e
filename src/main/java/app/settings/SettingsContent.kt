/*
 * Draws a scrollable settings screen from one SettingsUiState snapshot and sends each change the
 * user makes to SettingsViewModel or UpdateViewModel. The caller holds all the state.
 * settingsState and updateState are only read here. The two menu flags are set by taps and then
 * read back to decide whether each dropdown is open. The sections run in this order: API key,
 * update channel and manual check, default model and image limit, theme, and text scale.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.R
import app.chat.ThemeMode
import app.update.UpdateChannel
import app.ui.components.PasswordTextField
import app.update.UpdateCheckResult
import app.update.UpdateUiState
import app.update.UpdateViewModel
import java.util.Locale

/**
 * Each option list pairs a value with a label. Only the label is shown, and only the value reaches
 * the view model. Each dropdown has its own flag, so opening one menu never opens the other.
 */
@Composable fun SettingsContent(
    paddingValues: PaddingValues, updateChannelOptions: List<Pair<UpdateChannel,String>>,
    defaultModelOptions: List<Pair<String,String>>, settingsState: MutableState<SettingsUiState>,
    viewModel: SettingsViewModel, isChannelMenuExpanded: MutableState<Boolean>,
    updateViewModel: UpdateViewModel, updateState: MutableState<UpdateUiState>,
    isModelMenuExpanded: MutableState<Boolean>,focusManager: FocusManager){
    // Delegated read: every use of state reads settingsState.value, so a new snapshot recomposes
    // this screen, and click lambdas see the value current at the time of the tap.
    val state by settingsState
    // Scaffold insets are applied first and then the side margins; the scroll sits inside both, so
    // the padding stays fixed while the content scrolls.
    Column(Modifier.fillMaxSize().padding(paddingValues).padding(horizontal=16.dp).verticalScroll(rememberScrollState())){
        Text(stringResource(R.string.settings_section_api_key), style=MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        // The field only shows what the view model puts back into apiKeyInput, so typed text
        // appears only once the state updates; typing alone saves nothing.
        PasswordTextField(state.apiKeyInput, {viewModel.onApiKeyInputChange(it)}, stringResource(R.string.settings_api_key), Modifier.fillMaxWidth())
        Spacer(Modifier.height(8.dp))
        // The input is read when the button is tapped, so the key saved is whatever the field
        // holds at that moment.
        Button(onClick={viewModel.saveApiKey(state.apiKeyInput)}, modifier=Modifier.fillMaxWidth()){Text(stringResource(R.string.settings_save_api_key))}
        Spacer(Modifier.height(8.dp))
        OutlinedButton(onClick={viewModel.clearApiKey()}, modifier=Modifier.fillMaxWidth()){Text(stringResource(R.string.settings_clear_api_key))}
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.settings_section_update), style=MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        // Falls back to the enum name when the channel has no label in the options
        val channelLabel=updateChannelOptions.firstOrNull{it.first==state.currentUpdateChannel}?.second ?: state.currentUpdateChannel.name
        Box{
            // The empty onValueChange together with readOnly makes this field display-only; it
            // only mirrors the current channel label.
            OutlinedTextField(value=channelLabel, onValueChange={}, modifier=Modifier.fillMaxWidth().clickable{isChannelMenuExpanded.value=true},
                readOnly=true, label={Text(stringResource(R.string.settings_update_channel))},
                trailingIcon={Icon(Icons.Filled.ArrowDropDown, contentDescription=null)})
            // The text field takes taps itself, so a cover over it opens the menu.
            Spacer(Modifier.matchParentSize().clickable{isChannelMenuExpanded.value=true})
            // The menu anchors to this Box, and dismissing it clears the same flag the taps set.
            DropdownMenu(expanded=isChannelMenuExpanded.value, onDismissRequest={isChannelMenuExpanded.value=false}){
                // Choosing an item sends the channel and closes the menu; the field changes only
                // when the view model publishes the new channel.
                updateChannelOptions.forEach{(channel,label)->
                    DropdownMenuItem(text={Text(label)}, onClick={viewModel.setUpdateChannel(channel); isChannelMenuExpanded.value=false})
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        // The caption switches to the checking text for as long as isChecking stays true.
        val checkUpdateText=if(updateState.value.isChecking) stringResource(R.string.settings_checking_for_updates) else stringResource(R.string.settings_check_for_updates)
        // Disabling the button while isChecking is true stops a second manual check from starting
        // before the first one finishes.
        OutlinedButton(onClick={updateViewModel.checkForUpdates(isManual=true)}, modifier=Modifier.fillMaxWidth(), enabled=!updateState.value.isChecking){Text(checkUpdateText)}
        // What a manual check that offered no update found.
        updateState.value.lastCheckResult?.let{Text(stringResource(if(it==UpdateCheckResult.BetaOnly) R.string.settings_beta_available else R.string.settings_up_to_date), style=MaterialTheme.typography.bodyMedium)}
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.settings_section_chat), style=MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        // Falls back to the raw model id when the model has no label in the options
        val modelLabel=defaultModelOptions.firstOrNull{it.first==state.currentDefaultModel}?.second ?: state.currentDefaultModel
        Box{
            // Same display-only pattern as the channel field, bound to the model flag and the
            // model label instead.
            OutlinedTextField(value=modelLabel, onValueChange={}, modifier=Modifier.fillMaxWidth().clickable{isModelMenuExpanded.value=true},
                readOnly=true, label={Text(stringResource(R.string.settings_default_model))},
                trailingIcon={Icon(Icons.Filled.ArrowDropDown, contentDescription=null)})
            // The text field takes taps itself, so a cover over it opens the menu.
            Spacer(Modifier.matchParentSize().clickable{isModelMenuExpanded.value=true})
            // As with the channel menu, picking a model sends its id and closes the menu, and
            // tapping outside also closes it.
            DropdownMenu(expanded=isModelMenuExpanded.value, onDismissRequest={isModelMenuExpanded.value=false}){
                defaultModelOptions.forEach{(model,label)->
                    DropdownMenuItem(text={Text(label)}, onClick={viewModel.setDefaultModel(model); isModelMenuExpanded.value=false})
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        // The value is kept as a String, so empty or partial input can show; each keystroke goes
        // to onMaxImagesInChatChange, but saveMaxImagesInChat runs only from the Done action,
        // which then drops focus from the field.
        OutlinedTextField(value=state.maxImagesInChat, onValueChange={viewModel.onMaxImagesInChatChange(it)}, modifier=Modifier.fillMaxWidth(),
            label={Text(stringResource(R.string.settings_max_images_in_chat))},
            keyboardOptions=KeyboardOptions(keyboardType=KeyboardType.Number, imeAction=ImeAction.Done),
            keyboardActions=KeyboardActions(onDone={viewModel.saveMaxImagesInChat(); focusManager.clearFocus()}))
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.settings_section_theme), style=MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        // selectableGroup marks the rows as one radio group, so accessibility services treat them
        // as a single choice.
        Column(Modifier.selectableGroup()){
            // There is one row for each ThemeMode constant, in declaration order, and the label
            // comes from the constant's name: a constant named FOLLOW_SYSTEM would read "Follow
            // system".
            ThemeMode.values().forEach{role->
                val label=role.name.replace("_"," ").lowercase().replaceFirstChar{it.uppercase(Locale.ROOT)}
                // The whole 56dp row is the tap target and reports itself as a radio button, so a
                // tap anywhere on it selects that mode.
                Row(Modifier.fillMaxWidth().height(56.dp)
                    .selectable(selected=role==state.currentThemeMode, onClick={viewModel.setThemeMode(role)}, role=Role.RadioButton)
                    .padding(horizontal=16.dp), horizontalArrangement=Arrangement.Start, verticalAlignment=Alignment.CenterVertically){
                    // onClick is null so the button only draws the selection; taps go to the row's
                    // selectable modifier, and the same tap is not handled twice.
                    RadioButton(selected=role==state.currentThemeMode, onClick=null)
                    Text(label, modifier=Modifier.padding(start=16.dp), style=MaterialTheme.typography.bodyLarge)
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        Text(stringResource(R.string.settings_section_display), style=MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        // With steps=6 there are six stops between the ends, which gives eight positions (1.5 −
        // 0.8) / 7 = 0.1 apart: 0.8, 0.9, … 1.5. Every change while dragging is sent to
        // setTextScale.
        Slider(value=state.currentTextScale, onValueChange={viewModel.setTextScale(it)}, modifier=Modifier.fillMaxWidth(), valueRange=0.8f..1.5f, steps=6)
        // The raw scale Float is passed as the format argument of settings_font_size.
        Text(stringResource(R.string.settings_font_size, state.currentTextScale), style=MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
    }
}
