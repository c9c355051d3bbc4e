// Stands for foundation's ScrollingLogic (internal there): c is reverseIfNeeded, g toOffset, f toFloat.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k0

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset

internal typealias y0 = ScrollingLogic

internal fun ScrollingLogic.c(value: Float): Float = value.reverseIfNeeded()

internal fun ScrollingLogic.g(value: Float): Offset = value.toOffset()

internal fun ScrollingLogic.f(offset: Offset): Float = offset.toFloat()
