// Stands for androidx.compose.ui.text.input.TextFieldValue (final), as a parameter type of editor.ime.EditorCallback.
package editor.ime;

import androidx.compose.ui.text.input.TextFieldValue;

public final class EditorState {
    public final TextFieldValue value;

    public EditorState(TextFieldValue value) {
        this.value = value;
    }
}
