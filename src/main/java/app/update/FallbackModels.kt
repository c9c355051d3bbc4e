/*
 * SettingsScreen also builds its default-model menu from this list, dropping nulls.
 */
package app.update

/** The models tried, in this order, after the chosen one fails. */
object FallbackModels {
    val models: List<String?> = listOf("gemini-2.5-flash", "gemini-2.5-flash-lite", "gemini-2.5-pro")
}
