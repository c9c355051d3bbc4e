// Stands for androidx.navigation.compose.ComposeNavigator.
package w2

typealias i_2 = androidx.navigation.compose.ComposeNavigator
