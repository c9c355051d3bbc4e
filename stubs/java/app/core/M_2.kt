// Stands for androidx.compose.animation.core.MutableTransitionState (of the menu's expanded flag).
package app.core

typealias M_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
