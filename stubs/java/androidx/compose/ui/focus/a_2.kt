// Stands for compose-ui's FocusRequesterModifierKt: a is Modifier.focusRequester(requester).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    fun a(focusRequester: FocusRequester): Modifier = Modifier.focusRequester(focusRequester)
}
