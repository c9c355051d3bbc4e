/*
 * Typed DataStore keys; each setting is read and written through one of these, and the key's type
 * fixes the stored value's type.
 */
package app.video

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the "settings" DataStore. */
object PreferenceKeys {
    val API_KEY = stringPreferencesKey("api_key")
    val MAX_IMAGES_IN_CHAT = intPreferencesKey("max_images_in_chat")
    val HIDE_HISTORY = booleanPreferencesKey("hide_history")
    val INSTALL_TIME = longPreferencesKey("install_time")
    val REVIEW_DECLINED = booleanPreferencesKey("review_declined")
    /**
     * The stored name "default_model" differs from the property name; changing the string would
     * leave saved values under the old name unread.
     */
    val MODEL_NAME = stringPreferencesKey("default_model")
    val THEME_MODE = stringPreferencesKey("theme_mode")
    val TEXT_SCALE = floatPreferencesKey("text_scale")
    /**
     * Likewise stored as "auto_describe_on_share".
     */
    val AUTO_DESCRIBE = booleanPreferencesKey("auto_describe_on_share")
    val SPEAK_RESPONSES = booleanPreferencesKey("speak_responses")
    val HAPTIC_FEEDBACK = booleanPreferencesKey("haptic_feedback")
    val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
    val LAST_REVIEW_PROMPT = longPreferencesKey("last_review_prompt")
}
