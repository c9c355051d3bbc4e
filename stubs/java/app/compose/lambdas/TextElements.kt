// Stands for material3 text: localStyle is LocalTextStyle (bind is provides), text is Text.
package app.compose.lambdas

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.text.TextStyle

object TextElements {
    val localStyle: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    @Composable
    fun text(text: String) = Text(text)
}

infix fun <T> ProvidableCompositionLocal<T>.bind(value: T): ProvidedValue<T> = provides(value)
