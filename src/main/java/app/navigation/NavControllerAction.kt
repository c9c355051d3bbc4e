package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.navigation2.NavGraphAction

/**
 * The options of a navigation, selected by [code]. 2: a bottom-bar tab, which keeps one copy of
 * each tab and saves and restores the state of the tab it leaves.
 */
class NavControllerAction(private val navController: NavController, private val code: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (code) {
            2 -> {
                builder.popUpTo(navController.graph.findStartDestination().id, NavGraphAction.POP_UP_TO_SAVE_STATE)
                NavGraphAction.SINGLE_TOP(builder)
                builder.restoreState = true
            }
        }
    }
}
