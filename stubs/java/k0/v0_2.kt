// Stands for foundation's NestedScrollScope (internal there): scrollBy scrolls in the scrolling logic's own scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k0

internal typealias v0_2 = androidx.compose.foundation.gestures.NestedScrollScope
