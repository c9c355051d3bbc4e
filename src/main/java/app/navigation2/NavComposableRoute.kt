/*
 * Maps switchId to the composable body of one navigation destination. Each branch passes the
 * shared NavController, or RouteCallback and NavControllerAction objects built on it, to the
 * screen it shows. Branches 0 and the default also read a Long "id" from the back-stack entry's
 * arguments.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.compose.content
import app.chat.ui.ChatRoute
import app.image.ToolsScreen
import app.navigation.NavControllerAction
import app.pair.WelcomeScreen
import app.routes.RouteCallback
import app.screen.HistoryScreen
import app.settings.SettingsScreen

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
                // Yields 0 when there are no arguments or no "id" key, since Bundle.getLong
                // defaults to 0 and the elvis covers null arguments.
                val id = backStackEntry.arguments?.getLong("id") ?: 0L
                (composer as Composer).content { ToolsScreen.videoDetail(id, RouteCallback(navController, 2)) }
            }

            1 -> {
                (composer as Composer).content { ToolsScreen.content(navController = navController) }
            }

            2 -> {
                (composer as Composer).content { SettingsScreen.content(navController, null) }
            }

            3 -> {
                (composer as Composer).content { HistoryScreen.content(navController) }
            }

            // The screen receives a RouteCallback with switch 3 and a NavControllerAction with
            // switch 3, both on the same controller.
            4 -> {
                (composer as Composer).content { SettingsScreen.apiKeyInstructions(
                    null,
                    RouteCallback(navController, 3),
                    NavControllerAction(navController, 3),
                ) }
            }

            5 -> {
                (composer as Composer).content { WelcomeScreen.content(
                    RouteCallback(navController, 4),
                    RouteCallback(navController, 5),
                    NavControllerAction(navController, 4),
                    NavControllerAction(navController, 5),
                    null,
                ) }
            }

            else -> {
                val backStackEntry = navBackStackEntry as NavBackStackEntry
                // As in branch 0, a missing id becomes 0 before ChatRoute receives it.
                val id = backStackEntry.arguments?.getLong("id") ?: 0L
                (composer as Composer).content { ChatRoute(id, RouteCallback(navController, 7)) }
            }
        }
    }
}
