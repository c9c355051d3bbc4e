// Stands for material3 typography lookups: localTypeScale is LocalTypography (internal there), styleFor is Typography.fromToken.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle

object TypeStyles {
    val localTypeScale: CompositionLocal<Typography> = LocalTypography

    /** [token] is a material3 typography key token as R8 numbers them (ordinal + 1). */
    fun styleFor(typography: Typography, token: Int): TextStyle = with(typography) {
        listOf(
            bodyLarge, bodyMedium, bodySmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
            headlineSmall, labelLarge, labelMedium, labelSmall, titleLarge, titleMedium, titleSmall,
        )[token - 1]
    }
}
