/*
 * Turns a code into one write to a screen state, so many click handlers share this one class.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * A click that acts on one screen state, picked by [code]: 12 shows or hides a password
 * (PasswordTextField's toggle); 6, 8, 21 and 23 close a dialog shown while the state holds true;
 * 18 closes a dialog opened for one entry, which the state holds; 13 and 14 clear the shared uri
 * once the PDF or video task screen has taken it, so it runs once; 24 is the history selection
 * bar asking to delete the selection.
 */
class StateAction(private val state: MutableState<*>, private val code: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The star-typed state is cast once, so any value, null included, can be written.
        val target = state as MutableState<Any?>
        // A code not listed leaves the state unchanged.
        when (code) {
            // Code 12 needs a non-null Boolean in the state, or the cast throws.
            12 -> target.value = !(state.value as Boolean)
            6, 8, 21, 23 -> target.value = false
            18, 13, 14 -> target.value = null
            24 -> target.value = true
        }
    }
}
