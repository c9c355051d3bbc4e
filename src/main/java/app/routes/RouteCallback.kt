package app.routes

import androidx.navigation.NavController

/** A navigation step of a screen, picked by [code]: 3 goes back (the API-key instructions' back arrow). */
class RouteCallback(private val navController: NavController, private val code: Int) : () -> Unit {
    override fun invoke() {
        when (code) {
            3 -> navController.popBackStack()
        }
    }
}
