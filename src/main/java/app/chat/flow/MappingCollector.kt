/*
 * Wraps a downstream FlowCollector and transforms every value before forwarding it, with the
 * integer kind fixed at construction choosing one transformation for the instance's lifetime. Kind
 * 0 turns a Compose geometry size into a Coil request size, kind 1 unwraps a state result, kinds 2
 * to 14 each read one preference key with a default, and the rest convert database entities into
 * model objects. Each branch casts the incoming value without checking, so the upstream flow must
 * produce the type its kind expects, or emit throws ClassCastException. Any kind outside 0 to 16
 * takes the last branch and expects a list of PDF entities.
 */
package app.chat.flow

import app.video.PreferenceKeys
import androidx.datastore.preferences.core.Preferences
import androidx.compose.ui.geometry.isUnspecified
import app.chat.ThemeMode
import app.data.model.PdfDocument
import app.model.HistoryEntry
import coil.size.Dimension
import coil.size.Size
import com.fenlatec.data.local.model.CaptureEntity
import com.fenlatec.data.local.pdfdb.PdfDocumentEntity
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import state.StateClosed
import state.StateFailure
import state.StateFailureSignal
import state.StateResult
import state.StateValue

// Maps each incoming value to another one before passing it on; `kind` selects the mapping.
class MappingCollector(val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    /**
     * Each call runs one branch and calls downstream.emit at most once; exceptions from the casts
     * or the branches propagate to whoever collects the flow.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val size = value as androidx.compose.ui.geometry.Size

                // An unspecified size (NaN for both dimensions) means no size was given.
                val coilSize = if (size.isUnspecified) {
                    Size.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    val width = size.width
                    val height = size.height
                    Size(
                        if (width.isInfinite() || width.isNaN()) {
                            Dimension.Undefined
                        } else {
                            Dimension.Pixels(width.roundToInt())
                        },
                        if (height.isInfinite() || height.isNaN()) {
                            Dimension.Undefined
                        } else {
                            Dimension.Pixels(height.roundToInt())
                        }
                    )
                } else {
                    null
                }
                // This is the only branch that can swallow a value; every other kind emits once
                // per input.
                if (coilSize != null) {
                    downstream.emit(coilSize)
                }
            }
            1 -> {
                // A StateFailure rethrows its own stored error. A null or unrecognised result
                // throws NoWhenBranchMatchedException instead.
                when (val result = value as StateResult?) {
                    is StateValue -> downstream.emit(result.value)
                    is StateFailureSignal, is StateClosed -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is StateFailure -> throw result.error
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val prefs = value as Preferences
                // The API key has no default, so downstream receives null until a key is stored.
                downstream.emit(prefs.get(PreferenceKeys.API_KEY))
            }
            3 -> {
                val prefs = value as Preferences
                // Every Preferences snapshot produces one emission, even when this key has not
                // changed between snapshots.
                downstream.emit(prefs.get(PreferenceKeys.MAX_IMAGES_IN_CHAT) ?: 3)
            }
            4 -> {
                val prefs = value as Preferences
                downstream.emit(prefs.get(PreferenceKeys.HIDE_HISTORY) ?: false)
            }
            5 -> {
                val prefs = value as Preferences
                // An unset install time is reported as 0L.
                downstream.emit(prefs.get(PreferenceKeys.INSTALL_TIME) ?: 0L)
            }
            6 -> {
                val prefs = value as Preferences
                downstream.emit(prefs.get(PreferenceKeys.REVIEW_DECLINED) ?: false)
            }
            7 -> {
                val prefs = value as Preferences
                val model = prefs.get(PreferenceKeys.MODEL_NAME) ?: "gemini-2.5-flash"
                // Stored 2.0 models are replaced by the current default model.
                downstream.emit(if (model.contains("2.0-flash") || model.contains("2.0")) "gemini-2.5-flash" else model)
            }
            8 -> {
                val prefs = value as Preferences
                // A missing key falls back to SYSTEM. A stored string that is not a ThemeMode
                // constant name makes valueOf throw IllegalArgumentException.
                downstream.emit(ThemeMode.valueOf(prefs.get(PreferenceKeys.THEME_MODE) ?: "SYSTEM"))
            }
            9 -> {
                val prefs = value as Preferences
                downstream.emit(prefs.get(PreferenceKeys.TEXT_SCALE) ?: 1f)
            }
            10 -> {
                val prefs = value as Preferences
                downstream.emit(prefs.get(PreferenceKeys.AUTO_DESCRIBE) ?: false)
            }
            11 -> {
                val prefs = value as Preferences
                // Spoken responses default to on when the key is unset.
                downstream.emit(prefs.get(PreferenceKeys.SPEAK_RESPONSES) ?: true)
            }
            12 -> {
                val prefs = value as Preferences
                downstream.emit(prefs.get(PreferenceKeys.HAPTIC_FEEDBACK) ?: false)
            }
            13 -> {
                val prefs = value as Preferences
                downstream.emit(prefs.get(PreferenceKeys.ONBOARDING_COMPLETED) ?: false)
            }
            14 -> {
                val prefs = value as Preferences
                downstream.emit(prefs.get(PreferenceKeys.LAST_REVIEW_PROMPT) ?: 0L)
            }
            15 -> {
                // The list cast is unchecked, so a wrong element type fails only when an element
                // is read inside map.
                val captures = value as List<CaptureEntity>
                downstream.emit(captures.map {
                    // The entry title is the first chat message's content, or "" when the
                    // history is empty.
                    HistoryEntry(
                        it.id,
                        it.chatHistory.firstOrNull()?.content ?: "",
                        it.timestamp,
                        it.isHidden,
                        it.imageUris
                    )
                })
            }
            16 -> {
                // A null entity maps to null, so downstream is told that no document exists rather
                // than being skipped.
                downstream.emit((value as PdfDocumentEntity?)?.let { record: PdfDocumentEntity ->
                    PdfDocument(
                        record.id,
                        record.name,
                        record.uri,
                        record.content,
                        record.timestamp
                    )
                })
            }
            else -> {
                // Converts each entity field by field into a PdfDocument, in the same way as kind
                // 16, keeping the list's order.
                val captures = value as List<PdfDocumentEntity>
                downstream.emit(captures.map { record: PdfDocumentEntity ->
                    PdfDocument(
                        record.id,
                        record.name,
                        record.uri,
                        record.content,
                        record.timestamp
                    )
                })
            }
        }
    }
}
