// Stands for the builder block of foundation's ContextMenuPopup, which adds the menu's items to a ContextMenuScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package i0

internal typealias K_2 = (androidx.compose.foundation.contextmenu.ContextMenuScope) -> Unit
