// Stands for material3 text locals: localStyle is LocalTextStyle; bind is provides.
package app.compose.lambdas

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.text.TextStyle

object TextElements {
    val localStyle: ProvidableCompositionLocal<TextStyle> = LocalTextStyle
}

infix fun <T> ProvidableCompositionLocal<T>.bind(value: T): ProvidedValue<T> = provides(value)
