// Stands for foundation's ContextMenuColors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package j0

internal typealias b_2 = androidx.compose.foundation.contextmenu.ContextMenuColors
