// Stands for androidx.navigation.NavHostController: v its navigatorProvider, a addNavigator.
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias E_2 = NavHostController

val NavController.v: NavigatorProvider
    get() = navigatorProvider

fun NavigatorProvider.a(navigator: Navigator<out NavDestination>) = addNavigator(navigator)
