package app.update

/** A release newer than the installed app: its version and the URL of its APK. */
data class UpdateInfo(
    val url: String,
    val version: String,
)
