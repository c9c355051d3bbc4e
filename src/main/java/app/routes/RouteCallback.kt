/*
 * Maps an integer code to one navigation step on the given controller, so one class serves as the
 * callback for many screens.
 */
package app.routes

import androidx.navigation.NavController
import app.navigation.NavControllerAction
import app.navigation2.HomeDestination
import app.navigation2.SettingsDestination

/** A screen's navigation callback, built around the app's NavController; [code] picks what it does. */
class RouteCallback(private val navController: NavController, private val code: Int) : () -> Unit {
    override fun invoke() {
        // Codes outside 0 to 8 fall through and do nothing.
        when (code) {
            // The tools cards open the PDF scanner and the video analysis.
            0 -> navController.navigate("scan_pdf")
            1 -> navController.navigate("scan_video")
            // Back from a detail screen (video 2, PDF 7), a task screen (PDF 6, video 8) or the API-key instructions (3).
            2, 3, 6, 7, 8 -> navController.popBackStack()
            // The start screen goes on to the camera (4) or to the settings (5), as the bottom bar does.
            4 -> navController.navigate(HomeDestination.INSTANCE.route, NavControllerAction(navController, 2))
            // With the bottom-bar options, settings restores its saved tab state and is not
            // stacked on top of itself.
            5 -> navController.navigate(SettingsDestination.INSTANCE.route, NavControllerAction(navController, 2))
        }
    }
}
