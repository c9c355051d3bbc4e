/*
 * Shows an image route for the Uri currently held in uriState, as a composable body chosen by
 * switchId. Branch 0 uses the preview screen and the other branch uses ImageRouteHelper. Each gets
 * a RouteCallback for navigation and a StateAction on the same state for clearing. Reading
 * uriState.value during composition subscribes this content to changes of that state.
 */
package app.navigation2

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.capture.ImageRouteHelper
import app.compose.content
import app.preview.ImagePreviewScreen
import app.preview.preview
import app.routes.RouteCallback
import app.ui.StateAction

class ImageUriContent(
    private val uriState: MutableState<Uri?>,
    private val navController: NavController,
    private val switchId: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(
        scope: Any?,
        backStackEntry: Any?,
        composer: Any?,
        changed: Any?
    ): Unit {
        composer as Composer
        val uri = uriState.value
        when (switchId) {
            0 -> {
                // RouteCallback is rebuilt on every composition, while the clear action below is
                // remembered.
                val onNavigate = RouteCallback(navController, 6)
                composer.startReplaceGroup(2104668938)
                // The clear action is created once per slot and the same instance is returned on
                // later passes.
                var onClear = composer.rememberedValue()
                if (onClear === Composer.Empty) {
                    onClear = StateAction(uriState, 13)
                    composer.updateRememberedValue(onClear)
                }
                composer.endReplaceGroup()
                composer.content { ImagePreviewScreen.preview(uri, onNavigate, onClear as () -> Unit) }
            }

            else -> {
                // This branch uses RouteCallback switch 8 and StateAction switch 14, unlike
                // switches 6 and 13 in branch 0.
                val onNavigate = RouteCallback(navController, 8)
                composer.startReplaceGroup(2104694860)
                var onClear = composer.rememberedValue()
                if (onClear === Composer.Empty) {
                    onClear = StateAction(uriState, 14)
                    composer.updateRememberedValue(onClear)
                }
                composer.endReplaceGroup()
                composer.content { ImageRouteHelper.show(uri, onNavigate, onClear as () -> Unit) }
            }
        }
    }
}
