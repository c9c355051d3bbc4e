// Stands for material3 TypographyKeyTokens as R8 numbers them (ordinal + 1); title is SnackbarTokens.SupportingTextFont.
package tokens

object TypeTokens {
    /** BodyMedium. */
    const val title = 2
}
