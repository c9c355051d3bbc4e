// Stands for foundation's LegacyTextFieldState (internal there): b() tells whether the field has focus, layoutResult is its last text layout.
package s0

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextLayoutResult

class Q_2 {
    var hasFocus by mutableStateOf(false)
    var layoutResult: TextLayoutResult? by mutableStateOf(null)

    fun b() = hasFocus
}
