package app.navigation2

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.chat.ui.ChatRoute
import app.image.ImageHelper
import app.navigation.NavControllerAction
import app.pair.PairHelper
import app.routes.RouteCallback
import app.screen.ScreenHelper
import app.settings.SettingsHelper

/**
 * Destination bodies for the nav graph, with switchId picking the screen. Each screen gets
 * callbacks built around the same navController.
 */
class NavComposableRoute(
    private val navController: NavController,
    private val switchId: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(
        scope: Any?,
        navBackStackEntry: Any?,
        composer: Any?,
        changed: Any?
    ): Unit {
        when (switchId) {
            0 -> {
                val backStackEntry = navBackStackEntry as NavBackStackEntry
                // Null arguments and a missing "id" key both yield 0, because Bundle.getLong
                // returns 0 for an absent key.
                val id = backStackEntry.arguments?.getLong("id") ?: 0L
                ImageHelper.preview(id, RouteCallback(navController, 2), null, composer as Composer, 0)
            }

            1 -> {
                val backStackEntry = navBackStackEntry as NavBackStackEntry
                ImageHelper.sheet(null, navController, composer as Composer, 64)
            }

            2 -> {
                val backStackEntry = navBackStackEntry as NavBackStackEntry
                SettingsHelper.screen(navController, null, composer as Composer, 8)
            }

            3 -> {
                val backStackEntry = navBackStackEntry as NavBackStackEntry
                ScreenHelper.content(navController, composer as Composer, 8)
            }

            4 -> {
                val backStackEntry = navBackStackEntry as NavBackStackEntry
                // The numeric codes passed to RouteCallback and NavControllerAction pick the
                // behaviour inside those classes, so the same code means the same action across
                // screens.
                SettingsHelper.dialog(
                    null,
                    RouteCallback(navController, 3),
                    NavControllerAction(navController, 3),
                    composer as Composer,
                    0
                )
            }

            5 -> {
                val backStackEntry = navBackStackEntry as NavBackStackEntry
                PairHelper.pair(
                    RouteCallback(navController, 4),
                    RouteCallback(navController, 5),
                    NavControllerAction(navController, 4),
                    NavControllerAction(navController, 5),
                    null,
                    composer as Composer,
                    0
                )
            }

            else -> {
                val backStackEntry = navBackStackEntry as NavBackStackEntry
                // As in case 0, null arguments or an absent "id" give 0.
                val id = backStackEntry.arguments?.getLong("id") ?: 0L
                ChatRoute(id, RouteCallback(navController, 7), null, composer as Composer, 0)
            }
        }
    }
}
