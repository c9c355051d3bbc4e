// Stands for compose-ui's AndroidClipboardManager (internal there), a ClipboardManager; a(text) is setText.
package m1

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

typealias g_2 = ClipboardManager

fun ClipboardManager.a(text: AnnotatedString) = setText(text)
