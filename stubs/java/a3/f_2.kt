// Stand-in for Play Core's review service connection: this machine has no store, so a (its binding to the store's review service) is always null and every review request fails as it does without the Play Store. b is the package asking, c the service's logger.
package a3

import android.content.Context
import android.os.Handler
import android.util.Log
import java.util.Locale

class f_2(context: Context) {
    abstract class Binding {
        abstract fun a(): Handler
    }

    class Logger(@JvmField val M: String) {
        fun b(format: String, vararg args: Any?) {
            if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", S4.v.d(M, String.format(Locale.US, format, *args)))
        }
    }

    @JvmField
    val a: Binding? = null

    @JvmField
    val b: String = context.packageName

    companion object {
        @JvmField
        val c = Logger("ReviewService")
    }
}
