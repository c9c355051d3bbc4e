// Stands for androidx.compose.runtime.Composer (R8 names of its members as extensions).
@file:OptIn(InternalComposeApi::class)

package C0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias p_2 = Composer

fun Composer.z(): Boolean = skipping
fun Composer.N() = skipToGroupEnd()
fun Composer.h(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.f(value: Any?): Boolean = changedInstance(value)
fun Composer.I(): Any? = rememberedValue()
fun Composer.c0(value: Any?) = updateRememberedValue(value)
fun Composer.T(key: Int) = startReplaceableGroup(key)
fun Composer.S(key: Int) = startReplaceGroup(key)

/** Ends the open node (isNode) or group. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
val Composer.P: Int get() = compoundKeyHash
val Composer.O: Boolean get() = inserting
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.W() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.f0() = useNode()
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
