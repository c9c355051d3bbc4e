// Stands for androidx.navigation.compose.DialogNavigator.Destination.
package w2

typealias n_2 = androidx.navigation.compose.DialogNavigator.Destination
