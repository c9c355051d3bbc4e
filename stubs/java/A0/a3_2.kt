// Stands for material3 TypographyKt: a is LocalTypography (internal there); h is Typography.titleMedium.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle

object a3_2 {
    val a: CompositionLocal<Typography> = LocalTypography
}

val Typography.h: TextStyle get() = titleMedium
