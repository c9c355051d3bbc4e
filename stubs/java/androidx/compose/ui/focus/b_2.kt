// Stands for compose-ui's FocusOwner (internal there) as a FocusManager: a(direction, force, refresh) clears the focus.
package androidx.compose.ui.focus

typealias b_2 = FocusManager

fun FocusManager.a(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
