// Stands for androidx.activity's Api33Impl (ComponentActivity's, internal there): a.a(activity) is the activity's
// OnBackInvokedDispatcher.
package b

import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity

object f_2 {
    val a = f_2

    fun a(activity: ComponentActivity): OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
}
