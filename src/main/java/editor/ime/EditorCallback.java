package editor.ime;

import app.compose.lambdas.LambdaCallback;
import textstyle.TextStyle;
import pointer.PointerInput;
import font.FontFamily;
import textrange.TextRange;

/**
 * Callbacks for editor state events; onSwap receives the outgoing state first and the incoming one
 * second.
 */
public interface EditorCallback {
    void onRequest(EditorState sender, CubicBezier curve, FontFamily fontFamily, TextStyle textStyle, TextRange firstRange, TextRange secondRange);

    void onAck(TextRange range);

    void onResult(EditorState sender, EditorText text, LambdaCallback callback, PointerInput pointerInput);

    void onStop();

    void onStart();

    void onSwap(EditorState oldState, EditorState newState);

    void onReset();

    void onClose();
}
