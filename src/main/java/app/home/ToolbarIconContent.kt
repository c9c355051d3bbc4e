package app.home

import app.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * Composable icon and text slot contents.
 */
internal object ToolbarIconContent {
    /**
     * The mic, camera, image and send slots render a localized text label.
     */
    val micLabel: @Composable () -> Unit = { Text(stringResource(R.string.mic)) }

    val cameraLabel: @Composable () -> Unit = { Text(stringResource(R.string.camera)) }

    val imageLabel: @Composable () -> Unit = { Text(stringResource(R.string.image)) }

    val sendLabel: @Composable () -> Unit = { Text(stringResource(R.string.send)) }

    /** Back arrow icon, described as "gallery". */
    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.gallery),
        )
    }

    /** Icon described as "Remove image". */
    val removeImageIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            contentDescription = "Remove image",
            tint = Color.White,
        )
    }

    /**
     * Copy and share slots render text labels taken from string resources.
     */
    val copyLabel: @Composable () -> Unit = { Text(stringResource(R.string.copy)) }
    val shareLabel: @Composable () -> Unit = { Text(stringResource(R.string.share)) }
}
