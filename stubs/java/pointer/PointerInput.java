// Stands for the (ImeAction) -> Unit IME action callback, as a parameter type of editor.ime.EditorCallback.
package pointer;

import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PointerInput extends Function1<ImeAction, Unit> {
}
