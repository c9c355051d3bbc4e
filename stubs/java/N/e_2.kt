// Stands for an R8-merged facade: r is Modifier.clipToBounds, W Modifier.verticalScroll, S stringResource read through the composer,
// D the Close icon (Icons.Filled.Close).
@file:OptIn(InternalComposeApi::class)

package N

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext

object e_2 {
    fun r(modifier: Modifier): Modifier = modifier.clipToBounds()

    fun W(modifier: Modifier, scrollState: ScrollState): Modifier = modifier.verticalScroll(scrollState)

    fun D() = Icons.Filled.Close

    fun S(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)
}
