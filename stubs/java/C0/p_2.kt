// Stands for androidx.compose.runtime.Composer (R8 names of its members as extensions).
@file:OptIn(InternalComposeApi::class)

package C0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

typealias p_2 = Composer

fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.T(key: Int) = startReplaceableGroup(key)

val Composer.O: Boolean get() = inserting
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
