// Stands for androidx.navigation.NavBackStackEntry.
package v2

typealias k_2 = androidx.navigation.NavBackStackEntry
