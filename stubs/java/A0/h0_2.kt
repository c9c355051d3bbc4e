// Stands for material3 SnackbarHost's private FadeInFadeOutState: a the current snackbar, b the snackbars still shown, c the scope to recompose.
package A0

import androidx.compose.runtime.RecomposeScope

class h0_2 {
    var a: Any? = null
    val b = ArrayList<Any?>()
    var c: RecomposeScope? = null
}
