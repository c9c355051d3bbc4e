// Stands for androidx.compose.animation.ContentTransform: a targetContentEnter, b initialContentExit, c.f() targetContentZIndex.
package g0

import androidx.compose.animation.ContentTransform

typealias s_2 = ContentTransform

val s_2.a get() = targetContentEnter
val s_2.b get() = initialContentExit
val s_2.c get() = this

fun s_2.f(): Float = targetContentZIndex
