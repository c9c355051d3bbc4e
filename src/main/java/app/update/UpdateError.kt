/*
 * Error for a failed update check, with a fixed default title.
 */
package app.update

data class UpdateError(
    val title: String = "Error al comprobar actualizaciones",
    val details: String,
)
