// Stands for androidx.compose.ui.text.input.ImeOptions (final), as a parameter type of editor.ime.EditorCallback.
package editor.ime;

import androidx.compose.ui.text.input.ImeOptions;

public final class EditorText {
    public final ImeOptions options;

    public EditorText(ImeOptions options) {
        this.options = options;
    }
}
