// Stands for androidx.compose.ui.text.input.OffsetMapping, as a parameter type of editor.ime.EditorCallback.
package editor.ime;

import androidx.compose.ui.text.input.OffsetMapping;

public interface CubicBezier extends OffsetMapping {
}
