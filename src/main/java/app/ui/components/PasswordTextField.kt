/*
 * Wraps OutlinedTextField as a single-line password entry with a show-or-hide toggle. The toggle's
 * composable is built once around a remembered flag, and the field reads that flag on each
 * composition to pick its visual transformation.
 */
package app.ui.components

import K0.asContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.lambdas.FormSectionContent

/** A text field whose text is hidden until its trailing eye (FormSectionContent 6) shows it. */
@Composable
fun PasswordTextField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier) {
    // Held as Any?; the test below is == true, so any other value keeps the text hidden.
    val isVisible = remember { mutableStateOf<Any?>(false) }
    // Remembered, so the same lambda instance, tracked and with a fixed key, serves every
    // recomposition.
    val visibilityToggle = remember { composableLambdaInstance(-1008529604, true, FormSectionContent(isVisible, 6)) }
    OutlinedTextField(
        value, onValueChange, modifier, label = { Text(label) }, trailingIcon = visibilityToggle.asContent(),
        visualTransformation = if (isVisible.value == true) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password), singleLine = true,
    )
}
