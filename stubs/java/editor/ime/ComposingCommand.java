// Stands for androidx.compose.ui.text.input.EditCommand (applyTo is apply here, on editor.ime.EditingBuffer).
package editor.ime;

public interface ComposingCommand {
    void apply(EditingBuffer buffer);
}
