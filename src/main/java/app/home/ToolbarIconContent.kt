package app.home

import V0.c
import app.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Composable icon and text slot contents.
 */
internal object ToolbarIconContent {
    /**
     * Despite the name, this slot and the camera, image and send slots render a localized text
     * label rather than an icon.
     */
    val micIcon: @Composable () -> Unit = { Text(stringResource(R.string.mic)) }

    val cameraIcon: @Composable () -> Unit = { Text(stringResource(R.string.camera)) }

    val imageIcon: @Composable () -> Unit = { Text(stringResource(R.string.image)) }

    val sendIcon: @Composable () -> Unit = { Text(stringResource(R.string.send)) }

    /** Back arrow icon. */
    val galleryIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.gallery),
        )
    }

    /** Icon described as "Remove image". */
    val removeImageIcon: @Composable () -> Unit = {
        Icon(
            N.e_2.D(),
            contentDescription = "Remove image",
            tint = V0.r_2.c,
        )
    }

    /**
     * Copy and share slots render text labels taken from string resources, not icons.
     */
    val copyIcon: @Composable () -> Unit = { Text(stringResource(R.string.copy)) }
    val shareIcon: @Composable () -> Unit = { Text(stringResource(R.string.share)) }
}
