/*
 * One check's result: offered update or null, which channels have newer releases, channel used.
 */
package app.video

import app.update.UpdateChannel
import app.update.UpdateInfo

internal data class UpdateCheckResponse(
    val updateInfo: UpdateInfo?,
    val hasStable: Boolean,
    val hasBeta: Boolean,
    val channel: UpdateChannel
)
