// Stands for androidx.compose.ui.text.input.EditingBuffer, whose composition members are internal: the text and its composing region.
package editor.ime;

public final class EditingBuffer {
    public final StringBuilder source;
    public int composingStart = -1;
    public int composingEnd = -1;

    public EditingBuffer(CharSequence text) {
        this.source = new StringBuilder(text);
    }

    public void setComposingRange(int start, int end) {
        // No checks here; Compose's setComposition throws on out-of-bounds, empty or reversed
        // ranges.
        this.composingStart = start;
        this.composingEnd = end;
    }
}
