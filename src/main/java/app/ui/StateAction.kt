package app.ui

import androidx.compose.runtime.MutableState

/** An action on a screen's state; [code] picks what it does. */
class StateAction(private val state: MutableState<*>, private val code: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (code) {
            // The PDF (13) and video (14) task screens have taken the shared uri: it is cleared, so it runs once.
            13, 14 -> (state as MutableState<Any?>).value = null
            // The history's selection bar asks to delete the selection.
            24 -> (state as MutableState<Any?>).value = true
        }
    }
}
