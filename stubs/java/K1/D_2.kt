// Stands for compose-ui's PopupLayout (internal there): l() is updatePosition.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K1

internal typealias D_2 = androidx.compose.ui.window.PopupLayout

internal fun D_2.l() = updatePosition()
