// Stands for the (Matrix) -> Unit text-field-to-root transform, as a parameter type of editor.ime.EditorCallback.
package textstyle;

import androidx.compose.ui.graphics.Matrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextStyle extends Function1<Matrix, Unit> {
}
