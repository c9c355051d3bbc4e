// Stands for navigation-compose's DialogNavigator; showDetails is popBackStack(entry, savedState), a dialog's dismiss.
package app.navhost

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

typealias ImagePreviewContentHolder = DialogNavigator

fun DialogNavigator.showDetails(entry: NavBackStackEntry, savedState: Boolean) = popBackStack(entry, savedState)
