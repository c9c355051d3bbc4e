/*
 * Holds every value the settings screen shows as one immutable snapshot. A static helper builds a
 * new snapshot by choosing, field by field, between an existing state and new arguments according
 * to a bit mask. Java code calls that helper under the name copy$default.
 */
package app.settings

import app.chat.ThemeMode
import app.update.UpdateChannel

/**
 * maxImagesInChat holds raw field text rather than a number, and navigateTo is the only field that
 * may be null.
 */
data class SettingsUiState(
    val isApiKeySaved: Boolean,
    val apiKeyInput: String,
    val currentDefaultModel: String,
    val currentThemeMode: ThemeMode,
    val currentTextScale: Float,
    val currentAutoDescribeOnShare: Boolean,
    val maxImagesInChat: String,
    val currentUpdateChannel: UpdateChannel,
    val navigateTo: String?
) {
    companion object {
        /**
         * copy() in the form the Java callers write it: a set bit of [mask] keeps that field of
         * [state] (bit 0 is isApiKeySaved, bit 8 navigateTo), a clear bit takes the argument.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            state: SettingsUiState, isApiKeySaved: Boolean, apiKeyInput: String?, currentDefaultModel: String?,
            currentThemeMode: ThemeMode?, currentTextScale: Float, currentAutoDescribeOnShare: Boolean,
            maxImagesInChat: String?, currentUpdateChannel: UpdateChannel?, navigateTo: String?, mask: Int,
        ): SettingsUiState {
            // Infix and binds tighter than !=, so this tests one bit. For example, mask 0x1FE sets
            // bits 1–8, keeps every field except isApiKeySaved and takes only that argument.
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            // Where a bit is clear, the nullable String, ThemeMode and UpdateChannel arguments
            // must not be null, or !! throws NullPointerException. Bits above 8 are never checked.
            return SettingsUiState(
                if (keeps(0)) state.isApiKeySaved else isApiKeySaved,
                if (keeps(1)) state.apiKeyInput else apiKeyInput!!,
                if (keeps(2)) state.currentDefaultModel else currentDefaultModel!!,
                if (keeps(3)) state.currentThemeMode else currentThemeMode!!,
                if (keeps(4)) state.currentTextScale else currentTextScale,
                if (keeps(5)) state.currentAutoDescribeOnShare else currentAutoDescribeOnShare,
                if (keeps(6)) state.maxImagesInChat else maxImagesInChat!!,
                if (keeps(7)) state.currentUpdateChannel else currentUpdateChannel!!,
                if (keeps(8)) state.navigateTo else navigateTo,
            )
        }
    }
}
