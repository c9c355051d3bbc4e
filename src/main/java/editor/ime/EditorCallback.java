/*
 * Callback contract for a text-editing session. It defines hooks for start, stop, reset and close,
 * a geometry request, a result carrying the edit and IME-action handlers, and a swap between two
 * text values. Implementers receive all state through the parameters and nothing is returned.
 */
package editor.ime;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EditorCallback {
    /**
     * Receives the current value together with its offset mapping, the text layout, a function
     * that fills a Matrix with the field-to-root transform, and the inner field and decoration box
     * bounds.
     */
    void onRequest(TextFieldValue value, OffsetMapping offsetMapping, TextLayoutResult textLayoutResult, Function1<? super Matrix, Unit> textFieldToRootTransform, Rect innerTextFieldBounds, Rect decorationBoxBounds);

    void onAck(Rect rect);

    /**
     * onEditCommand accepts batches of EditCommand, and onImeActionPerformed receives the
     * ImeAction that fired.
     */
    void onResult(TextFieldValue value, ImeOptions imeOptions, Function1<? super List<? extends EditCommand>, Unit> onEditCommand, Function1<? super ImeAction, Unit> onImeActionPerformed);

    void onStop();

    void onStart();

    /**
     * Both the old and the new value are passed, so an implementer can tell what changed.
     */
    void onSwap(TextFieldValue oldState, TextFieldValue newState);

    void onReset();

    void onClose();
}
