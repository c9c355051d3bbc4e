// Stands for compose-ui's resource lookups: formattedString is stringResource(id, args) read through the composer; the icons are material's Visibility icons.
@file:OptIn(InternalComposeApi::class)

package res

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

object Resources {
    fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id, *args)

    fun visibilityOffIcon() = Icons.Filled.VisibilityOff
}
