package app.update

/**
 * What a manual update check that offered no update tells the user: BetaOnly when the stable
 * channel has nothing newer but a beta is out, UpToDate otherwise.
 */
enum class UpdateCheckResult {
    UpToDate,
    BetaOnly,
}
