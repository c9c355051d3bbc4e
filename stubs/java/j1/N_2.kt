// Stands for androidx.compose.ui.layout.Placeable.
package j1

typealias N_2 = androidx.compose.ui.layout.Placeable
