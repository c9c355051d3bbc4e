// Stands for the (List<EditCommand>) -> Unit edit-command callback, as a parameter type of editor.ime.EditorCallback.
package app.compose.lambdas;

import androidx.compose.ui.text.input.EditCommand;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LambdaCallback extends Function1<List<? extends EditCommand>, Unit> {
}
