/*
 * Collects values from a flow and writes each one into the view model's uiState, replacing exactly
 * one slot of SettingsUiState. Each branch of emit casts the incoming value to the type its slot
 * needs. It then builds a copy of the current state with that value in place and publishes it with
 * a compare-and-set retry loop. Every emitter that targets the same view model writes to this
 * single MutableStateFlow.
 */
package app.settings;

import app.update.UpdateChannel;
import app.chat.ThemeMode;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

/**
 * fieldId picks which single field of the UI state each emitted value replaces.
 */
public final class SettingsEmitter implements FlowCollector {
    /**
     * Fixed at construction and read on every emit; ids 0 to 5 have their own branches and every
     * other id goes to the channel branch.
     */
    public final int fieldId;
    public final SettingsViewModel viewModel;

    public SettingsEmitter(SettingsViewModel viewModel, int fieldId) {
        this.fieldId = fieldId;
        this.viewModel = viewModel;
    }

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch(this.fieldId) {
            case 0: {
                ThemeMode role = (ThemeMode)value;
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                // The loop re-reads the state and retries whenever another writer replaced it
                // between getValue and compareAndSet. Without the retry, a stale copy could wipe
                // out a concurrent change to a different slot. The empty loop body is intended.
                while(!uiState.compareAndSet(current = uiState.getValue(), SettingsUiState.copy$default(((SettingsUiState)current), false, null, null, role, 0.0f, false, null, null, null, 503))) {
                }

                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String)value;
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                // A null text is stored as "", so this branch never writes null into its slot.
                while(!uiState.compareAndSet(current = uiState.getValue(), SettingsUiState.copy$default(((SettingsUiState)current), false, text == null ? "" : text, null, null, 0.0f, false, null, null, null, 509))) {
                }

                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String)value;
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                // Unlike branch 1, a null text is passed through unchanged.
                while(!uiState.compareAndSet(current = uiState.getValue(), SettingsUiState.copy$default(((SettingsUiState)current), false, null, text, null, 0.0f, false, null, null, null, 507))) {
                }

                return Unit.INSTANCE;
            }
            case 3: {
                // Any Number subtype is accepted, for example a Double 1.5 becomes 1.5f.
                float floatValue = ((Number)value).floatValue();
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                while(!uiState.compareAndSet(current = uiState.getValue(), SettingsUiState.copy$default(((SettingsUiState)current), false, null, null, null, floatValue, false, null, null, null, 495))) {
                }

                return Unit.INSTANCE;
            }
            case 4: {
                // A null value fails at the unboxing call, before the state is touched.
                boolean booleanValue = ((Boolean)value).booleanValue();
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                while(!uiState.compareAndSet(current = uiState.getValue(), SettingsUiState.copy$default(((SettingsUiState)current), false, null, null, null, 0.0f, booleanValue, null, null, null, 479))) {
                }

                return Unit.INSTANCE;
            }
            case 5: {
                int intValue = ((Number)value).intValue();
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                // The int is stored as its decimal string, so 42 becomes "42".
                while(!uiState.compareAndSet(current = uiState.getValue(), SettingsUiState.copy$default(((SettingsUiState)current), false, null, null, null, 0.0f, false, String.valueOf(intValue), null, null, 447))) {
                }

                return Unit.INSTANCE;
            }
            // Any other fieldId, including negative ones, lands here and expects an UpdateChannel.
            default: {
                UpdateChannel channel = (UpdateChannel)value;
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                while(!uiState.compareAndSet(current = uiState.getValue(), SettingsUiState.copy$default(((SettingsUiState)current), false, null, null, null, 0.0f, false, null, channel, null, 383))) {
                }

                return Unit.INSTANCE;
            }
        }
    }
}
