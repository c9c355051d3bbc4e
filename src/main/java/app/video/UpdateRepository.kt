/*
 * Keeps non-draft releases that carry an APK and outrank INSTALLED_VERSION, then offers the
 * highest the channel allows; compareVersions decides every ordering.
 */
package app.video

import app.api.GitHubApiService
import app.api.GitHubRelease
import app.update.UpdateChannel
import app.update.UpdateInfo
import kotlin.math.max
import update.UpdatePreferences

/**
 * Checks the app's GitHub releases for a version newer than the installed one, on the channel the
 * user chose: STABLE offers stable releases, BETA also pre-releases.
 */
class UpdateRepository(
    private val gitHubApiService: GitHubApiService,
    private val updatePreferences: UpdatePreferences,
) {
    internal suspend fun checkUpdates(): UpdateCheckResponse {
        // Read once without suspending, so a channel change during the network call only affects
        // the next check.
        val channel = updatePreferences.channelFlow.value
        val newer = gitHubApiService.getReleases(GITHUB_OWNER, GITHUB_REPO)
            .filter { !it.draft && apkUrl(it) != null && compareVersions(version(it), INSTALLED_VERSION) > 0 }
        val (betas, stables) = newer.partition { it.prerelease }
        // BETA chooses among all newer releases, so a stable release that outranks every
        // pre-release still wins; null when nothing qualifies.
        val offered = (if (channel == UpdateChannel.BETA) newer else stables)
            .maxWithOrNull { a, b -> compareVersions(version(a), version(b)) }
        // apkUrl is non-null here because the filter dropped releases without an APK. The flags
        // ignore the channel: a STABLE user with only a newer beta gets null updateInfo and
        // hasBeta true.
        return UpdateCheckResponse(
            updateInfo = offered?.let { UpdateInfo(apkUrl(it)!!, version(it)) },
            hasStable = stables.isNotEmpty(),
            hasBeta = betas.isNotEmpty(),
            channel = channel,
        )
    }

    /**
     * "v3.3.0" becomes "3.3.0"; a tag without the prefix passes unchanged.
     */
    private fun version(release: GitHubRelease) = release.tagName.removePrefix("v")

    /**
     * The first asset ending in .apk wins if there are several.
     */
    private fun apkUrl(release: GitHubRelease) =
        release.assets.firstOrNull { it.name.endsWith(".apk") }?.browserDownloadUrl

    /** Compares number by number, as FenlaTecApp does; a missing number counts as 0. */
    private fun compareVersions(a: String, b: String): Int {
        val aParts = Regex("\\d+").findAll(a).map(MatchIntParser).toList()
        val bParts = Regex("\\d+").findAll(b).map(MatchIntParser).toList()
        // Example: "3.10.0" against "3.2.4" gives [3,10,0] and [3,2,4]; index 0 ties, index 1
        // compares 10 with 2 and returns a positive result.
        for (i in 0 until max(aParts.size, bParts.size)) {
            val diff = aParts.getOrElse(i) { 0 }.compareTo(bParts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    companion object {
        /** The GitHub repository whose releases are the app's updates (a placeholder path, served by the GitHub stand-in). */
        const val GITHUB_OWNER = "owner"
        const val GITHUB_REPO = "app"

        /** The installed version, the manifest's versionName. */
        const val INSTALLED_VERSION = "3.2.4"
    }
}
