/*
 * SettingsViewModel saves the chosen constant by name in update preferences.
 */
package app.update

/** Which GitHub releases the update check offers: stable ones only, or pre-releases too. */
enum class UpdateChannel {
    STABLE,
    BETA,
}
