// Stands for animation's AnimatedContentTransitionScopeImpl (internal there): d is its targetSizeMap, e reads that map.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.collection.MutableScatterMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize

typealias j_2 = AnimatedContentTransitionScope<Any?>

val j_2.d: MutableScatterMap<Any?, State<IntSize>>
    get() = (this as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap

fun <K, V> MutableScatterMap<K, V>.e(key: K): V? = get(key)
