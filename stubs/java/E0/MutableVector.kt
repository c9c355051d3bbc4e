// The members of androidx.compose.runtime.collection.MutableVector under their shrunken names: N size, L its items (content, private there), m isNotEmpty, l isEmpty, o removeAt.
package E0

import androidx.compose.runtime.collection.MutableVector

val MutableVector<*>.N: Int get() = size

/**
 * This gives a new array of exactly size items, so writes to it never reach the vector.
 * MutableVector's content is its live backing array, which can be longer.
 */
val MutableVector<*>.L: Array<Any?> get() = Array(size) { this[it] }

fun MutableVector<*>.m() = isNotEmpty()

fun MutableVector<*>.l() = isEmpty()

fun <T> MutableVector<T>.o(index: Int): T = removeAt(index)
