// Stands for androidx.compose.ui.text.TextLayoutResult (final), as a parameter type of editor.ime.EditorCallback.
package font;

import androidx.compose.ui.text.TextLayoutResult;

public final class FontFamily {
    public final TextLayoutResult layoutResult;

    public FontFamily(TextLayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }
}
