// Stands for androidx.compose.animation.core.FiniteAnimationSpec (of an IntSize).
package app.core

typealias A_2 = androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>
