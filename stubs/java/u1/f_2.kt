// Stands for androidx.compose.ui.text.AnnotatedString's constructor, called in compiled form: the text, null span styles, and the default-argument mask.
package u1

import androidx.compose.ui.text.AnnotatedString

@Suppress("UNUSED_PARAMETER")
fun f_2(text: String, spanStyles: Any?, mask: Int) = AnnotatedString(text)
