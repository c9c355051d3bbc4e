// Stands for androidx.compose.ui.text.input.SetComposingTextCommand: a its text, b its newCursorPosition.
package A1

import androidx.compose.ui.text.input.SetComposingTextCommand

typealias A_2 = SetComposingTextCommand

val A_2.a get() = annotatedString
val A_2.b get() = newCursorPosition
