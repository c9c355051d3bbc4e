/*
 * A cold Flow of one setting: every collect starts its own collection of the preferences flow and
 * passes each snapshot through a MappingCollector.
 */
package app.video

import androidx.datastore.preferences.core.Preferences
import app.chat.flow.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One setting read from the DataStore's preferences: [index] selects the MappingCollector kind
 * (2 to 14) that reads its key and supplies its default.
 */
class PreferenceFlow<T>(private val upstream: Flow<Preferences>, private val index: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // Example: index 2 reads KINDS[2], kind 9. An index outside 0..12 throws only here, on
        // collect. The cast relies on the kind emitting values of T.
        upstream.collect(MappingCollector(collector as FlowCollector<Any?>, KINDS[index]))
    }

    private companion object {
        // Index to kind, i.e. to key: 0 HAPTIC_FEEDBACK, 1 ONBOARDING_COMPLETED, 2 TEXT_SCALE,
        // 3 MAX_IMAGES_IN_CHAT, 4 API_KEY, 5 AUTO_DESCRIBE, 6 INSTALL_TIME, 7 HIDE_HISTORY,
        // 8 REVIEW_DECLINED, 9 THEME_MODE, 10 LAST_REVIEW_PROMPT, 11 MODEL_NAME, 12 SPEAK_RESPONSES.
        val KINDS = intArrayOf(12, 13, 9, 3, 2, 10, 5, 4, 6, 8, 14, 7, 11)
    }
}
