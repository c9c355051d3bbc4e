/*
 * Serves both as the bottom bar's NavOptionsBuilder block and as a route navigator that always
 * applies that block, so every route it opens behaves like a tab switch.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.navigation2.NavGraphAction

/**
 * Navigation options, or a navigation by route, picked by [code]: 2 are the bottom bar's options (back to the start
 * destination keeping the tabs' state, one copy of each tab); the others navigate to a route with those options: 3 when
 * the API-key instructions have a key saved (closing them first), 4 and 5 from the start screen.
 */
class NavControllerAction(private val navController: NavController, private val code: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (code) {
            // For example, from history, opening home pops back toward welcome while saving
            // history's state and puts home on top; reopening history restores that state instead
            // of stacking a copy.
            2 -> with(arg as NavOptionsBuilder) {
                popUpTo(START_ROUTE, NavGraphAction.POP_UP_TO_SAVE_STATE)
                launchSingleTop = true
                restoreState = true
            }
            else -> {
                // The instructions leave the stack first, so the settings tab keeps the settings alone.
                if (code == 3) navController.popBackStack()
                // arg must be a route String here, and code 2 needs a NavOptionsBuilder, or the
                // casts throw.
                navController.navigate(arg as String, NavControllerAction(navController, 2))
            }
        }
    }

    companion object {
        const val START_ROUTE = "welcome"
    }
}
