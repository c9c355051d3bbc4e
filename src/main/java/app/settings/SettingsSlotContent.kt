/*
 * Holds the settings screen's fixed slots as plain composable values, which SettingsSlots wraps
 * once each in a ComposableLambda. Every slot reads its text through stringResource at composition
 * time, so the labels follow the current locale and configuration.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/**
 * The settings screen's fixed slots, as SettingsSlots collects them: the top bar's title and
 * instructions icon (SettingsScreen.content), then the labels and icons SettingsContent writes in place.
 */
object SettingsSlotContent {
    @JvmField val TITLE: @Composable () -> Unit = { Text(stringResource(R.string.nav_settings)) }
    /**
     * The help icon's description reuses the instructions title, so screen readers announce the
     * top-bar action by that name.
     */
    @JvmField val INSTRUCTIONS_ICON: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Help, stringResource(R.string.api_instructions_title)) }
    @JvmField val UPDATE_CHANNEL_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.settings_update_channel)) }
    /**
     * A null content description means accessibility services pass over this arrow.
     */
    @JvmField val UPDATE_CHANNEL_ARROW: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
    @JvmField val DEFAULT_MODEL_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.settings_default_model)) }
    @JvmField val DEFAULT_MODEL_ARROW: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
    @JvmField val MAX_IMAGES_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.settings_max_images_in_chat)) }
}

/** The API-key buttons' labels, as SettingsSlots collects them. */
object ApiKeyButtonLabels {
    /**
     * The RowScope receiver is the shape a Button's content slot takes, unlike the plain slots
     * above.
     */
    @JvmField val SAVE: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_save_api_key)) }
    @JvmField val CLEAR: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_clear_api_key)) }
}
