// Stands for androidx.compose.ui.text.input.CommitTextCommand: a its text, b its newCursorPosition; L is an AnnotatedString's text.
@file:JvmName("CommitTextCommandKt")

package A1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand

typealias a_2 = CommitTextCommand

val a_2.a get() = annotatedString
val a_2.b get() = newCursorPosition
val AnnotatedString.L get() = text
