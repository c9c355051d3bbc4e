// Stands for androidx.compose.animation.core.TweenSpec (durationMillis, delay, easing).
package app.core

typealias B0_2 = androidx.compose.animation.core.TweenSpec<Float>
