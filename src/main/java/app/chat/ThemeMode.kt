/*
 * Stored by name, so renaming a constant breaks saved values and reordering does not.
 */
package app.chat

/**
 * The app's theme mode, as the settings screen offers it; stored by name, SYSTEM by default.
 */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
