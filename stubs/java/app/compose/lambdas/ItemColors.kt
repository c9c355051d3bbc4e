// Stands for androidx.compose.material3.MenuItemColors.
package app.compose.lambdas

typealias ItemColors = androidx.compose.material3.MenuItemColors
