// Stands for androidx.navigation.compose.DialogNavigator.
package w2

typealias o_2 = androidx.navigation.compose.DialogNavigator
