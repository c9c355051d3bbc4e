// Stands for androidx.compose.runtime.Composer.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

typealias ComposeContext = androidx.compose.runtime.Composer

fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping
fun <T> androidx.compose.runtime.Composer.read(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)
fun androidx.compose.runtime.Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** Ends the open node (isNode) or group. */
fun androidx.compose.runtime.Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
