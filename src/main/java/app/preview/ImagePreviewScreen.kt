/*
 * Sends the home destination to HomeScreen, passing the given or resolved view model, the nav
 * controller and any shared image.
 */
package app.preview

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.di.hiltViewModel
import app.home.HomeScreen
import app.home.HomeViewModel

object ImagePreviewScreen {
    /**
     * The home route's body. A null [viewModel] takes the route's own, which reads [captureId] from
     * the route's arguments and opens that capture; [sharedImageUri] is an image shared to the app.
     */
    @Composable
    fun show(viewModel: HomeViewModel?, navController: NavController, sharedImageUri: Uri?, captureId: Long?) {
        // The elvis operator resolves a view model only when none is given.
        HomeScreen(viewModel ?: hiltViewModel(), navController, sharedImageUri)
    }
}
