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
 * The settings screen's fixed slots, as SettingsKeys collects them: the top bar's title and
 * instructions icon (SettingsHelper.screen), then the labels and icons SettingsContent writes in place.
 */
object SettingChoice {
    @JvmField val DEFAULT: @Composable () -> Unit = { Text(stringResource(R.string.nav_settings)) }
    @JvmField val CUSTOM: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Help, stringResource(R.string.api_instructions_title)) }
    @JvmField val SMALL: @Composable () -> Unit = { Text(stringResource(R.string.settings_update_channel)) }
    @JvmField val MEDIUM: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
    @JvmField val LARGE: @Composable () -> Unit = { Text(stringResource(R.string.settings_default_model)) }
    @JvmField val AUTO: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
    @JvmField val MANUAL: @Composable () -> Unit = { Text(stringResource(R.string.settings_max_images_in_chat)) }
}

/** The API-key buttons' labels, as SettingsKeys collects them. */
object SettingToggle {
    @JvmField val ENABLED: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_save_api_key)) }
    @JvmField val DISABLED: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_clear_api_key)) }
}
