/*
 * Turns one regex match of digits into an Int, for compareVersions to map version parts.
 */
package app.video

internal object MatchIntParser : Function1<MatchResult, Int> {
    /**
     * Uses the whole match, not a group. toInt throws NumberFormatException on non-digits or
     * values outside Int range.
     */
    override fun invoke(match: MatchResult): Int {
        return match.value.toInt()
    }
}
