// Stands for androidx.compose.ui.geometry.Rect (final), as a parameter type of editor.ime.EditorCallback.
package textrange;

import androidx.compose.ui.geometry.Rect;

public final class TextRange {
    public final Rect rect;

    public TextRange(Rect rect) {
        this.rect = rect;
    }
}
